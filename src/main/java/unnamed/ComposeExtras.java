package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** A holder that the screens call; its Compose runtime members (effects) hand on to the runtime. */
public final class ComposeExtras {
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** foundation's Modifier.selectable(selected, enabled, role, onClick) with its mask (ComposeCallsKt). */
    public static Modifier selectable(Modifier modifier, boolean selected, boolean enabled, Role role, Function0 onClick, int mask) {
        return ComposeCallsKt.selectable(modifier, selected, enabled, role, onClick, mask);
    }
}
