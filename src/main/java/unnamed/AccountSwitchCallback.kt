package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/**
 * What follows a switch back to the current account (OnboardingProfileUpdater 1, QuickAccountSwitchRequest's
 * cancel): while no newer request has been made (the counter still holds this request's id), no switch
 * stays pending.
 */
class AccountSwitchCallback(
    private val requestId: Long,
    private val requestCounter: MutableLongState,
    private val switchState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (requestCounter.longValue == requestId) {
            switchState.value = null
        }
    }
}

/** The active account's key, as OnboardingProfileUpdater reads it. */
fun AccountRepository.currentAccountKey(): String? = activeAccountKey()

/** Makes the account with [key] the active one (resolved by the core off the main thread), then runs [onSwitched]. */
suspend fun AccountRepository.switchTo(key: String, onSwitched: () -> Unit) {
    runSnapshotSync(key)
    onSwitched()
}
