package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's TooltipBox and rememberTooltipState under ChatMessageComposables.ActionDialog's names. The call's masks
 * are the library's own over TooltipBox's nine values (content in slot 8 of $changed; $default 248 defaults the
 * modifier, onDismissRequest, focusable, enableUserInput and hasAction), so the values R8 left are put back in those
 * places: the modifier, no dismiss callback, the boolean as focusable, user input on, no action.
 */
public final class AlertHost {
    private AlertHost() {
    }

    public static void Host(PopupPositionProvider positionProvider, Function3 tooltip, TooltipState state, Modifier modifier, boolean focusable, Function2 content, Composer composer, int changed, int defaults) {
        TooltipKt.TooltipBox(positionProvider, tooltip, state, modifier, null, focusable, true, false, content, composer, changed, defaults);
    }

    /** rememberTooltipState with its three values at their defaults as the mask gives them (7: all). */
    public static TooltipState rememberState(int changed, int defaults, Composer composer) {
        return TooltipKt.rememberTooltipState(false, false, null, composer, changed, defaults);
    }
}
