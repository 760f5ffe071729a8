package unnamed

import dev.ipf.marmotkit.OnboardingSnapshotFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Work of an account's setup controller that acts as the account (runWithIdentity): it runs once
 * the identity may act; a snapshot it answers is taken, a failure (or a refused identity) marks
 * the state as failed, and the controller is no longer busy at the end.
 */
@Suppress("UNCHECKED_CAST")
class IdentityWork(
    private val work: Function1<Continuation<Any?>, Any?>,
    private val controller: CameraController,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /** The work on the launching coroutine's frame (xp2.V launches it as a block): Unit, or COROUTINE_SUSPENDED. */
    override fun invoke(scope: CoroutineScope, frame: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(frame)

    private suspend fun run() {
        val stateFlow = controller.stateFlow!!
        var failed = false
        try {
            if (controller.callbacks!!.invoke()) {
                val result = (work as suspend () -> Any?).invoke()
                if (result is OnboardingSnapshotFfi) {
                    controller.onSnapshot(result)
                }
            } else {
                failed = true
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            failed = true
        } finally {
            val state = stateFlow.value as AccountSetupState
            stateFlow.updateState(null, state.copy(busy = false, error = failed || state.error))
        }
    }
}
