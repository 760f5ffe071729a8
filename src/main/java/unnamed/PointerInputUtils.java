/*
 * Lets Java call compose ui's Modifier.pointerInput as a static method, passing key and handler
 * through unchanged; compose cancels and restarts the handler whenever the key changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** compose-ui's Modifier.pointerInput under the name ButtonColors.applyPointerInput calls it by. */
public final class PointerInputUtils {
    private PointerInputUtils() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler);
    }
}
