package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3's DropdownMenu in vp.a's form (the same fifteen parameters as {@link Menus#dropdownMenu})
 * under EditorComposable's name (the folder header's menu); hands on to Menus.
 */
public final class PopupMenus {
    private PopupMenus() {
    }

    public static void show(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset,
            ScrollState scrollState, PopupProperties properties, Shape shape, long containerColor, float tonalElevation,
            BorderStroke border, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        Menus.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
                tonalElevation, border, content, composer, changed, changed1, defaults);
    }
}
