/*
 * Gives Java callers a single static entry point that passes a dropdown menu's arguments straight
 * on to vp.a. The class holds no state.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3's DropdownMenu (vp.a, its shadow elevation at the default) under the media picker's name. */
public final class Menus {
    /**
     * Private, so the class is only used through its static method.
     */
    private Menus() {
    }

    /**
     * Adds nothing of its own: all fifteen arguments, the composer and the three trailing ints
     * included, reach vp.a unchanged and in the same order.
     */
    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset,
            ScrollState scrollState, PopupProperties properties, Shape shape, long containerColor, float tonalElevation,
            BorderStroke border, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        vp.a(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
                border, content, composer, changed, changed1, defaults);
    }
}
