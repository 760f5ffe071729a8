package unnamed

import kotlin.coroutines.Continuation

/**
 * The catch-up that a start of the notification stream service runs first (NotificationWakeJob):
 * the core catches up every account, traced under the catch-up section of the wake's reason; the push wake's
 * pending catch-up (PushPreferences) that it ran is cleared after it.
 */
suspend fun Arrangement2.Companion.recover(repository: AccountRepository, reason: WakeReason) {
    val catchUp = when (reason) {
        WakeReason.PushWake -> CatchUpReason.PushWake
        WakeReason.SystemWake -> CatchUpReason.Foreground
        WakeReason.CapabilityFallback -> CatchUpReason.Explicit
    }
    // The push wake's pending catch-up, read before the run: once the run is over, NotificationServiceTask 1 clears it,
    // unless a later wake has recorded another meanwhile.
    val generation = repository.pushPreferences.getPushWakeCatchUpGeneration()
    val block: suspend () -> Unit = { repository.runInBackground { it.catchUpAccounts() } }
    @Suppress("UNCHECKED_CAST")
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
        RecoveryTracer.runCatchUp(catchUp, block as Function1<Continuation<Any?>, Any?>, completion)
    }
    NotificationServiceTask(repository, generation, 1).invoke()
}
