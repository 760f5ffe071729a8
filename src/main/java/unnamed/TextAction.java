package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The properties of SemanticsNode's fake label child: it sets the content description to the label. kind, the first
 * commit's case number of this lambda, is only ever this one (4).
 */
public final class TextAction implements Function1<SemanticsPropertyReceiver, Unit> {
    private final String label;

    public TextAction(String label, byte kind) {
        this.label = label;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setContentDescription(receiver, label);
        return Unit.INSTANCE;
    }
}
