/*
 * Gives a semantics receiver a content description made from the stored label, so accessibility
 * services read that text for the node.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

/** AudioPlaybackContent's semantics block: the play surface reads out its label. */
public final class LabelState implements Function1 {
    private final String label;

    public LabelState(String label, byte tag) {
        this.label = label;
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver arrives untyped and is cast, so only a SemanticsPropertyReceiver may be
        // passed.
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, label);
        return kotlin.Unit.INSTANCE;
    }
}
