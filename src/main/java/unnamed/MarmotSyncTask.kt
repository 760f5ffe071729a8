/*
 * Exposes single account-repository calls as suspend steps; step0 and step1 first pass the
 * repository's Marmot interface back into it.
 */
package unnamed

import dev.ipf.marmotkit.MarmotInterface

/**
 * Single account-repository steps, some run against the Marmot interface.
 */
class MarmotSyncTask(
    private val marmotClient: AccountRepository,
) {
    suspend fun step0() { marmot().also { marmotClient.configureTelemetry(it) } }
    suspend fun step1() { marmot().also { marmotClient.runWithRetry(it) } }
    suspend fun step2() { marmotClient.runForegroundSync() }
    suspend fun step3() { marmotClient.syncAccountsLocked() }
    suspend fun step4() { marmotClient.refreshBiometricCheck(false, false) }

    /**
     * Read from the repository on every call; nothing is cached here.
     */
    private fun marmot(): MarmotInterface = marmotClient.getMarmot()
}
