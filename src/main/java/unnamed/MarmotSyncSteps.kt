package unnamed

import android.util.Log
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.RelayTelemetryRuntimeConfigFfi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.withLock

/*
 * The account repository's steps as MarmotSyncTask runs them, one at a time. Readings no file decides (nothing
 * calls the task): the steps follow the app's start (the core's telemetry set up, the core started, the
 * foreground catch-up, the accounts read, the screen lock read).
 */

/** The core binding, read afresh on each of MarmotSyncTask's steps. */
fun AccountRepository.getMarmot(): MarmotInterface = marmot

/**
 * The core's relay telemetry set up for this run: the app names no collector endpoint and no token, so the core
 * exports no relay telemetry.
 */
suspend fun AccountRepository.configureTelemetry(core: MarmotInterface) {
    core.setRelayTelemetryRuntimeConfig(RelayTelemetryRuntimeConfigFfi(null, null, null))
}

/** The core started, retried as [retryWithBackoff] retries (relay connection errors only), each retry logged. */
suspend fun AccountRepository.runWithRetry(core: MarmotInterface) {
    retryWithBackoff(null, { attempt, error -> Log.w("MarmotSyncTask", "The core's start failed (attempt $attempt)", error) }) {
        core.start()
    }
}

/** The catch-up of the app coming to the foreground ([AccountRepository.awaitReadiness] for every account), waited for. */
suspend fun AccountRepository.runForegroundSync() {
    awaitReadiness(null, CatchUpReason.Foreground).await()
}

/** The core's accounts read again ([AccountManager.refreshAccounts]) under the app state's store lock. */
suspend fun AccountRepository.syncAccountsLocked() {
    dataStore.withLock { refreshAccounts() }
}

/** [AccountRepository.refreshBiometricCheck] as a suspend call: whether the device has the screen lock asked for. */
suspend fun AccountRepository.refreshBiometricCheck(clearError: Boolean, requireLock: Boolean): Any? =
    suspendCoroutineUninterceptedOrReturn { refreshBiometricCheck(clearError, requireLock, it) }
