package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A settings card's semantics block (a merged lambda class, kind chosen by the caller). Kind 4 is
 * MediaMixUi.MediaMixBanner's read-aloud media-mix switch card: the node is described by its title
 * and its subtitle, joined as "title. subtitle" like the voice status line. No other kind is built.
 */
public final class SectionLambda implements Function1<Object, Unit> {
    public final String title;
    public final String subtitle;
    public final byte kind;

    public SectionLambda(String title, String subtitle, byte kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object receiver) {
        switch (kind) {
            case 4:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver,
                        StringFormatter.concatWithSeparator(title, ". ", subtitle));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SectionLambda kind " + kind + " is not in this build");
        }
    }
}
