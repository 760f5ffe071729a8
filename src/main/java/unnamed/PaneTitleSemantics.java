package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A screen's semantics block: the screen's title as its pane title (kind 15: the forward chat picker, whose
 * full-screen scaffold carries it). The kind is the merged class's case; no file builds another.
 */
public final class PaneTitleSemantics implements Function1 {
    public final String title;
    public final byte kind;

    public PaneTitleSemantics(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 15) {
            throw new IllegalStateException("PaneTitleSemantics kind " + kind);
        }
        SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver) receiver, title);
        return Unit.INSTANCE;
    }
}
