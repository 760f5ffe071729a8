package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A popup placed by its positioner (ComposeUtils3.renderPlaceholder: a selection handle's): compose ui's Popup, its
 * properties those that the ScreenFlags hold (window flags, the inherited secure policy, dismissal on back press and
 * outside clicks, exclusion from system gestures), changed and defaults the library's own words.
 */
public final class PopupHost {
    private PopupHost() {
    }

    public static void show(PopupPositionProvider positioner, Function0 onDismissRequest, ScreenFlags flags, Function2 content,
            Composer composer, int changed, int defaults) {
        PopupProperties properties = new PopupProperties(flags.flags, flags.inheritSecurity, flags.visible, flags.enabled, flags.focusable, false);
        AndroidPopup_androidKt.Popup(positioner, onDismissRequest, properties, content, composer, changed, defaults);
    }
}
