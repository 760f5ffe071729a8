package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A setup step as identity work (CameraController.onEvent hands it to runWithIdentity): the step's
 * call on the core for the account, run on the given continuation.
 */
class EventWork(
    private val controller: CameraController,
    private val event: SetupEvent,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function1<Continuation<Any?>, Any?> {
    override fun invoke(continuation: Continuation<Any?>): Any? =
        suspend { event(controller.cacheDefaults!!.load(), controller.accountIdHex!!) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
