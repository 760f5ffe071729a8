package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * A holder that the screens call; its Compose runtime member (the layouts' key-hash update) hands on to NodeUpdates,
 * its Compose ui member (a layout's modifier materialized in the composition) to UiUtils.
 */
public final class ComposeNodes {
    public static void updateKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        NodeUpdates.applyKeyHash(keyHash, composer, block, nodeComposer);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return UiUtils.materializeModifier(composer, modifier);
    }
    /** ChipRowLambda 17's overlay box: its content on a surface in the overlay's container and content colours. */
    public static void provideOverlay(long containerColor, long contentColor, ComposableLambdaImpl content, Composer composer, int changed) {
        OverlaySurface.Overlay(containerColor, contentColor, (Function2) content, composer, 0);
    }
}
