/*
 * Stores one account refresh's arguments and forwards them unchanged to refreshAccount when run is
 * called.
 */
package unnamed

class FollowRequest(private val service: AccountOnboardingManager, private val accountId: Long, private val mode: Int, private val config: SessionHelper, private val label: String) {
    suspend fun run() {
        service.refreshAccount(accountId, mode, config, label)
    }
}
