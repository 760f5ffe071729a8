/*
 * Draws the key package summary as a lazy list item by passing the held state to
 * KeyPackageComposables.summary, unless the composer may skip it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The key package list's summary (StepCombiner's section 1): what it holds, or that it holds none. */
public final class SectionSummaryItem implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final KeyPackageState state;
    public final byte kind;

    public SectionSummaryItem(KeyPackageState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        // Mask 17 reads bits 16 and 1. With changed 16 the test is false and the force bit is
        // clear, so the item may be skipped. With changed 0 or 17 the item runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            KeyPackageComposables.summary(this.state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
