/*
 * Composable body taking (Composer, changed) that draws a top app bar around the stored block:
 * variant 0 uses PrimaryBarContent with the block inside a BarContentLambda, any other variant
 * uses SecondaryBarContent with the block inside a ComposeWrapper.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableContentLambda3 implements oy3 {
    public final byte variant;
    public final yx3 content;

    public ComposableContentLambda3(yx3 block, byte b) {
        this.variant = b;
        this.content = block;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        yx3 block = this.content;
        switch (b) {
            case 0:
                // The low two bits of changedArg equal 2 only when the inputs are unchanged and no
                // update is forced; only then may shouldExecute return false and send the call to
                // skipToGroupEnd. A changedArg of 3 passes true.
                if (((Composer) composerArg).shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    TopBars.appBar(PrimaryBarContent.INSTANCE, null, ComposableLambdaFactory.composable(-296812444, new BarContentLambda(block, (byte) 29), (Composer) composerArg), null, 0.0f, null, null, null, (Composer) composerArg, 390, 506);
                    return unit;
                }
                ((Composer) composerArg).skipToGroupEnd();
                return unit;
            default:
                if (((Composer) composerArg).shouldExecute((((Integer) changedArg).intValue() & 3) != 2, ((Integer) changedArg).intValue() & 1)) {
                    TopBars.appBar(SecondaryBarContent.INSTANCE, null, ComposableLambdaFactory.composable(805120611, new ComposeWrapper(block, (byte) 0), (Composer) composerArg), null, 0.0f, null, null, null, (Composer) composerArg, 390, 506);
                    return unit;
                }
                ((Composer) composerArg).skipToGroupEnd();
                return unit;
        }
    }
}
