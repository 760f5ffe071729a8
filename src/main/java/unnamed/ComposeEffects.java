package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** A holder that the screens call; its Compose runtime members (effects) hand on to the runtime. */
public final class ComposeEffects {
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The coroutine scope that rememberCoroutineScope keeps in the slot (the caller stores it). */
    public static CoroutineScope createCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** foundation's Modifier.selectable with the role in its boxed form (SettingsScreensKt's selectable and toggle rows). */
    public static androidx.compose.ui.Modifier selectable(androidx.compose.ui.Modifier modifier, boolean selected, boolean enabled, ClickRole role,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        return ComposeExtras.selectable(modifier, selected, enabled, role.toRole(), onClick, mask);
    }

    /** compose-ui's Modifier.testTag (SettingsScreensKt.SettingsHomeContent: "settings-home-content"). */
    public static androidx.compose.ui.Modifier withTestTag(androidx.compose.ui.Modifier modifier, String tag) {
        return androidx.compose.ui.platform.TestTagKt.testTag(modifier, tag);
    }
}
