package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Foundation's pointer gesture calls under the callers' name. */
object SampleFetcher {
    /**
     * detectTapGestures in its compiled default form (PointerHandler: mask 14, onDoubleTap alone);
     * a callback left null keeps the library's default.
     */
    @JvmStatic
    fun e(
        scope: PointerInputScope,
        onDoubleTap: ((Offset) -> Unit)?,
        onLongPress: ((Offset) -> Unit)?,
        onPress: (suspend PressGestureScope.(Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?,
        completion: Continuation<Unit>,
        mask: Int,
    ): Any? = suspend {
        if (onPress == null) scope.detectTapGestures(onDoubleTap, onLongPress, onTap = onTap)
        else scope.detectTapGestures(onDoubleTap, onLongPress, onPress, onTap)
    }.startCoroutineUninterceptedOrReturn(completion)
}
