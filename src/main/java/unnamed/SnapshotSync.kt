package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.OnboardingSnapshotFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * An account's setup controller's sync with the core: its onboarding subscription's current
 * snapshot, then each next one, go through onSnapshot and to the listener; the controller is no
 * longer busy once the first has come. It runs until the controller's scope ends.
 */
class SnapshotSync(
    private val controller: CameraController,
    private val core: MarmotInterface,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /** The work on the launching coroutine's frame (xp2.V launches it as a block): Unit, or COROUTINE_SUSPENDED. */
    override fun invoke(scope: CoroutineScope, frame: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(frame)

    private suspend fun run() {
        val subscription = core.subscribeOnboarding(controller.accountIdHex!!)
        take(subscription.snapshot())
        val stateFlow = controller.stateFlow!!
        stateFlow.updateState(null, (stateFlow.value as AccountSetupState).copy(busy = false, disconnected = false))
        controller.started = true
        while (true) {
            val next = subscription.next() as OnboardingSnapshotFfi? ?: break
            take(next)
        }
    }

    private fun take(snapshot: OnboardingSnapshotFfi) {
        controller.onSnapshot(snapshot)
        controller.listener?.invoke(snapshot)
    }
}
