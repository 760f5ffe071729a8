/*
 * Forwards to Compose foundation's detectDragGestures with the same arguments in the same order.
 * Because the target is a suspend function called from Java, the returned Object is either the
 * result or the coroutine-suspended marker.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** foundation's detectDragGestures under the name the photo editor's stage (PointerSelectionHandler) calls. */
public final class GestureDetectorKt {
    private GestureDetectorKt() {
    }

    public static Object detectGestures(PointerInputScope scope, Function1 onDragStart, Function0 onDragEnd, Function0 onDragCancel,
            Function2 onDrag, Continuation continuation) {
        return DragGestureDetectorKt.detectDragGestures(scope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation);
    }
}
