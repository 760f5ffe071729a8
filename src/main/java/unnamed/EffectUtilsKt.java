/*
 * Builds, for a composable caller, a remembered PreferredStateEffect over the current Lifecycle
 * and hands it to IntUtils.rememberAsync, whose MutableState is returned. The effect is rebuilt
 * only when disableDeviceDpi, the lifecycle instance or the state from mca.f0 changes, or when the
 * remembered slot is still empty.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ImageBitmap;

public abstract class EffectUtilsKt {
    public static ImageVector cachedHost = null;

    public static void warmUpOne() {
        int count = WarmupState.count;
    }

    public static void warmUpTwo() {
        int count = WarmupState.count;
    }

    public static final MutableState rememberPreferredState(
            ImageBitmap result,
            boolean disableDeviceDpi,
            Function1 model,
            Composer composer) {

        Lifecycle lifecycle = ((LifecycleOwner) composer.consume(u75.a)).getLifecycle();

        MutableState latestModel = mca.f0(model, composer);

        // Plain | rather than || makes every changed call run on each composition, so the
        // composer's comparison slots stay in step.
        boolean invalid = composer.changed(disableDeviceDpi) | composer.changedInstance(lifecycle) | composer.changed(latestModel);
        Object effect = composer.rememberedValue();
        if (invalid || effect == EmptySlot.EMPTY) {
            effect = new PreferredStateEffect(disableDeviceDpi, lifecycle, latestModel, null);
            composer.updateRememberedValue(effect);
        }

        return IntUtils.rememberAsync(result, lifecycle, disableDeviceDpi, (Function2) effect, composer, 0);
    }
}
