package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

/**
 * A lifecycle observation held while a composable is shown (CameraDebugInfo.Section): a
 * DisposableEffect keyed on the key and the owner, so a new key or owner starts it again; start
 * adds the observer and gives the result that removes it.
 */
public final class LifecycleEffects {
    private LifecycleEffects() {
    }

    public static void observeLifecycle(Object key, LifecycleOwner owner, final Function0 start, Composer composer) {
        EffectsKt.DisposableEffect(key, owner, scope -> (DisposableEffectResult) start.invoke(), composer, 0);
    }
}
