package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation

/*
 * LoginTask's names. Kind 0 submits a sign-in as its session's account: the submit gets the account's id and a
 * LoginCallback that takes the outcome. Kind 1's key import runs RecoverSetupAction as its load.
 */

/** An account as a sign-in session holds it: its [account], by id. */
class AccountSnapshot(@JvmField val account: Account) {
    class Account(@JvmField val id: String)
}

/** A sign-in in progress: the account it signs in as ([accountState]) and who started it ([owner]). */
class LoginSession(@JvmField val accountState: MutableState<AccountSnapshot>, @JvmField val owner: Any?)

/** What LoginTask 0 submits: account [accountId] signing in for [session], as [owner] asked. */
class LoginRequest(@JvmField val accountId: String, @JvmField val session: LoginSession, @JvmField val owner: Any?)

/**
 * The outcome of LoginTask 0's submit, a Throwable when it failed: then [error] gets [failureText] (else the
 * failure's message), which the app also shows; else [error] is cleared, the request's account becomes the
 * session's, the app shows [successText] when the sign-in carried its second text ([hasSecond]), and [onDone] runs.
 */
@Suppress("UNUSED_PARAMETER")
class LoginCallback(
    private val hasSecond: Boolean,
    private val session: LoginSession,
    private val request: LoginRequest,
    private val repository: AccountRepository,
    private val onDone: Function0<*>,
    private val failureText: String?,
    private val successText: String?,
    density: Density,
    private val error: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(outcome: Any?) {
        if (outcome is Throwable) {
            val message = failureText ?: outcome.message ?: outcome.toString()
            error.value = message
            repository.showMessage(message)
            return
        }
        error.value = null
        session.accountState.value = AccountSnapshot(AccountSnapshot.Account(request.accountId))
        if (hasSecond && successText != null) repository.showMessage(successText)
        onDone.invoke()
    }
}

/**
 * LoginTask 1's sign-in with key [key] (OnboardingScreen.startSetup's load; 1 is the only kind any file builds): the
 * core signs it in, and the outcome is the screen's feedback (OnboardingScreen.setupFeedback): a setup made on another
 * device asks for the recovery warning, unless its recovery was confirmed for this same key already ([pendingKey],
 * which PendingStateAction 11 sets as it starts the recovery, and which a success clears): then the recovery failed.
 */
@Suppress("UNUSED_PARAMETER")
class RecoverSetupAction(
    private val repository: AccountRepository,
    private val key: String,
    private val pendingKey: MutableState<Any?>,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        OnboardingScreen.setupFeedback(repository.signInWithKey(key), key, pendingKey.value as String?)
}
