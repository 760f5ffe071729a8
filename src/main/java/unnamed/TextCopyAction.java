package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The member row's copy action (MemberRowComposable 0, kind 2): hands the row's display key to the copier. */
public final class TextCopyAction implements Function0<Unit> {
    public final TextCopier copier;
    public final String text;
    public final byte kind;

    public TextCopyAction(TextCopier copier, String text, byte kind) {
        this.copier = copier;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        copier.copyText(text);
        return Unit.INSTANCE;
    }
}
