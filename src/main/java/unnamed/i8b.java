/*
 * Attaches a FocusRequester to a modifier chain through a static wrapper, so that the requester
 * can move focus to that element.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/** Modifier.focusRequester under its shrunk name. */
public final class i8b {
    private i8b() {
    }

    public static Modifier g(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }
}
