package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** An account's setup controller's first work (CameraController's onboarding layout): the first snapshot load. */
class StartupWork(
    private val controller: CameraController,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /** The work on the launching coroutine's frame (xp2.V launches it as a block): Unit, or COROUTINE_SUSPENDED. */
    override fun invoke(scope: CoroutineScope, frame: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(frame)

    private suspend fun run() {
        controller.loadSnapshot()
    }
}
