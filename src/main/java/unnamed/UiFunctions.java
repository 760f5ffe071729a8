package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/** Helpers under the names that the screens call; the Compose runtime one hands on to the runtime. */
public final class UiFunctions {
    /** The state that producer fills in a coroutine keyed by key, starting as initialValue. */
    public static MutableState produceState(Object initialValue, Object key, Function2 producer, Composer composer, int changed) {
        return IntUtils.produceState(initialValue, key, producer, composer, changed);
    }

    /** foundation's Modifier.clickable(enabled, onClickLabel, role, onClick) with its mask (ComposeCallsKt). */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask) {
        return ComposeCallsKt.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
