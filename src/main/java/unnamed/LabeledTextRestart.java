/*
 * Keeps the label, value and changed flags of MessageContent.LabeledText so invoke can replay the
 * call when Compose restarts it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MessageContent.LabeledText's restart: composes it again with the same arguments. */
public final class LabeledTextRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final String label;
    public final String value;

    public LabeledTextRestart(int changed, String label, String value) {
        this.changed = changed;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The arguments go back in the composable's order, label before value, with bit 1 ORed in
        // so the restarted call runs instead of being skipped.
        MessageContent.LabeledText(this.label, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
