/*
 * Gives a lazy list a blank item that draws a spacer of the stored width and height. The composer
 * may skip it when its inputs are unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A blank item of the given size in pixels (StepCombiner's section 2). */
public final class SpacerItem implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final int width;
    public final int height;

    public SpacerItem(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        // When changed masked by 17 is exactly 16 (bit 4 set, bit 0 clear), the composer may skip.
        // skipToGroupEnd then keeps the spacer already shown.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            KeyPackageComposables.spacer(this.width, this.height, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
