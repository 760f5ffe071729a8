package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The gesture block that PointerInputDelegate hands to awaitEachGesture (R8's merged lambda under the name
 * `ViewTreeCollector`; kind 0, the only one created): each gesture follows the pointer into [tracker]
 * through ViewTreeCollector.kt's trackPointer.
 */
class ViewTreeCollector(
    val tracker: PointerAction,
    completion: Continuation<*>?,
    val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend AwaitPointerEventScope.() -> Unit = { trackPointer(tracker as PointerTracker) }
        return block.startCoroutineUninterceptedOrReturn(scope as AwaitPointerEventScope, completion as Continuation<Unit>)
    }
}
