/*
 * Gives Java two names, b and pointerInput, for compose ui's Modifier.pointerInput. Both pass the
 * modifier, key and block on unchanged and return the same kind of modifier, whose handler compose
 * restarts when the key changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** Compose ui's pointerInput modifier under the names the screens give it. */
public final class PointerInputModifier {
    private PointerInputModifier() {
    }

    public static Modifier b(Modifier modifier, Object key, PointerInputEventHandler block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, block);
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, block);
    }
}
