package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Compose ui's pointerInput modifier under the name FolderChatUi's drag handle gives it (as PointerInputModifier). */
public final class PointerInputModifiers {
    private PointerInputModifiers() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler block) {
        return PointerInputModifier.pointerInput(modifier, key, block);
    }
}
