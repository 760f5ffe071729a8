/*
 * Holds the inputs for two kinds of job, picked by the variant byte that each constructor sets.
 * One kind takes a CameraController, an onboarding action and a step. The other takes an
 * AccountRepository, an account key, a request counter and a state holder. invoke runs
 * switchAccount for every variant, and switchAccount reads only the second kind's fields. The
 * six-argument constructor casts the AccountManager it is given to AccountRepository and drops the
 * completion argument.
 */
package unnamed

import dev.ipf.marmotkit.OnboardingActionFfi
import dev.ipf.marmotkit.OnboardingStepFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
// This file's name for the quick switch's request counter (QuickAccountSwitchRequest hands it in).
import androidx.compose.runtime.MutableLongState as PendingSelection

class OnboardingProfileUpdater : suspend () -> Unit {
    val variant: Byte
    val repository: CameraController?
    val action: OnboardingActionFfi?
    val accountId: Long
    val step: OnboardingStepFfi?
    val accountRepository: AccountRepository?
    val accountKey: String?
    val selection: PendingSelection?
    val stateHolder: MutableState<Any?>?

    constructor(
        repository: CameraController,
        action: OnboardingActionFfi,
        accountId: Long,
        step: OnboardingStepFfi
    ) {
        variant = 0
        this.repository = repository
        this.action = action
        this.accountId = accountId
        this.step = step
        accountRepository = null
        accountKey = null
        selection = null
        stateHolder = null
    }

    constructor(
        accountRepository: AccountRepository,
        accountKey: String,
        accountId: Long,
        selection: PendingSelection,
        stateHolder: MutableState<Any?>
    ) {
        variant = 1
        this.accountRepository = accountRepository
        this.accountKey = accountKey
        this.accountId = accountId
        this.selection = selection
        this.stateHolder = stateHolder
        repository = null
        action = null
        step = null
    }

    /**
     * The form QuickAccountSwitchRequest builds (its cancel back to the current account): the app state
     * (the AccountRepository the app runs on), then the compiled lambda's completion, null there; this job
     * keeps none.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        appState: AccountManager,
        accountKey: String,
        accountId: Long,
        requestCounter: PendingSelection,
        switchState: MutableState<Any?>,
        completion: Any?
    ) : this(appState as AccountRepository, accountKey, accountId, requestCounter, switchState)

    override suspend fun invoke() {
        when (variant.toInt()) {
            else -> switchAccount()
        }
    }

    suspend fun switchAccount() {
        val repo = accountRepository!!
        val key = accountKey!!
        // If the account is already current, no switch happens, so AccountSwitchCallback is never
        // built or handed on in that case.
        if (repo.currentAccountKey() != key) {
            // The callback receives the account id, the request counter and the state holder.
            // These fields are non-null when the object is built through the second or third
            // constructor.
            repo.switchTo(key, onSwitched = AccountSwitchCallback(accountId, selection!!, stateHolder!!))
        }
    }
}
