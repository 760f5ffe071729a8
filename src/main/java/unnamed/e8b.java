/*
 * Attaches a focus-change callback to a modifier chain through Compose's onFocusChanged, with no
 * logic of its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import kotlin.jvm.functions.Function1;

/** Modifier.onFocusChanged under its shrunk name. */
public final class e8b {
    private e8b() {
    }

    public static Modifier e(Modifier modifier, Function1 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }
}
