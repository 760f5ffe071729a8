/*
 * Passes two calls straight through: the chat list's row-move duration, worked out by a
 * composable, and a text field's report of its focused rectangle to an input session. Neither
 * holds any state.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.Composer;
import java.util.List;

/** The chat rows' move time (ChatListScroll.kt's rowMoveMillis; ContactPickerContent's exit spec reads it). */
public final class f0b {
    private f0b() {
    }

    public static int d(List<?> keys, Integer divider, ChatListIdentity identity, boolean atRest, Composer composer) {
        // The trailing 0 is the changed mask, so the callee treats every argument as uncertain and
        // compares each one itself.
        return ChatListScrollKt.rowMoveMillis(keys, divider, identity, atRest, composer, 0);
    }

    /**
     * The text field copy's focused-rect report (MediaComposablesKt.updateInputSessionLayout):
     * TextFieldDelegate.notifyFocusedRect, TextInputSessionCopy.notifyFocusedRect.
     */
    public static void c(TextFieldValue value, r29 delegate, TextLayoutResult layoutResult, LayoutCoordinates coordinates,
            e79 session, boolean hasFocus, OffsetMapping offsetMapping) {
        TextInputSessionCopy.notifyFocusedRect(value, delegate, layoutResult, coordinates, session, hasFocus, offsetMapping);
    }
}
