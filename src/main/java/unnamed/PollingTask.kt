package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The clock dial's drag-end work as MultiTask 22 launches it on the dial node's scope ([PreviewController]): kind 12,
 * the only one built, lets the dial settle on its value once the drag is over.
 */
class PollingTask(
    private val controller: PreviewController,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { controller.gestureEnded() }.startCoroutineUninterceptedOrReturn(continuation)
}
