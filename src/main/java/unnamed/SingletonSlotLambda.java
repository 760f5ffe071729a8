/*
 * Draws the swatch outline as a composable slot, running it only when Compose's shouldExecute
 * reports a change or forced run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The slot that ChatBubbleUiKt keeps as BubbleSwatchBorder (kind 28): a colour swatch's outline (BubbleSingletonsKt.BubbleSwatchOutline). */
public final class SingletonSlotLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;

    public SingletonSlotLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low bits equal to 2 mean unchanged inputs: changed 2 may skip, changed 3 always draws.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            BubbleSingletonsKt.BubbleSwatchOutline(composer, 0);
        } else {
            // Skipping keeps the earlier composition's outline in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
