package unnamed

import kotlin.coroutines.Continuation

/**
 * The catch-up that a start of the notification stream service runs first (NotificationWakeJob):
 * the core catches up every account, traced under the catch-up section of the wake's reason.
 */
suspend fun Arrangement2.Companion.recover(repository: AccountRepository, reason: WakeReason) {
    val catchUp = when (reason) {
        WakeReason.PushWake -> CatchUpReason.PushWake
        WakeReason.SystemWake -> CatchUpReason.Foreground
        WakeReason.CapabilityFallback -> CatchUpReason.Explicit
    }
    val block: suspend () -> Unit = { repository.runInBackground { it.catchUpAccounts() } }
    @Suppress("UNCHECKED_CAST")
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
        RecoveryTracer.runCatchUp(catchUp, block as Function1<Continuation<Any?>, Any?>, completion)
    }
}
