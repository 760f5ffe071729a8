package unnamed;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * foundation's gesture loop under the name SuspendBlock.kt calls it by (kind 25, issue 4, NAMES.md):
 * the block runs once per gesture, for as long as the pointer input lives.
 */
public final class GestureLoops {
    private GestureLoops() {
    }

    @SuppressWarnings("deprecation")
    public static Object forEachGesture(PointerInputScope scope, Function2 block, Continuation continuation) {
        return ForEachGestureKt.forEachGesture(scope, block, continuation);
    }
}
