package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Which setup steps an account's setup controller takes on. */
object SetupEvents {
    /**
     * A step is taken while onboarding is enabled, for the account whose snapshot the controller
     * holds, and not while other work runs (busy).
     */
    @JvmStatic
    fun shouldHandle(state: MutableStateFlow<Any?>, event: SetupEvent, accountIdHex: String, enabled: Boolean): Boolean {
        val current = state.value as AccountSetupState
        val snapshot = current.snapshot
        return enabled && !current.busy && (snapshot == null || snapshot.accountIdHex == accountIdHex)
    }
}
