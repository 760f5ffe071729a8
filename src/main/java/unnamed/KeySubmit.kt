package unnamed

import dev.ipf.whitenoise.android.R

/*
 * The sign-in with a secret key that GroupSettingsAction 0 submits: the key is signed in through the core
 * (AccountManager.loadSnapshot, without taking on a setup made on another device), and the outcome decides whether
 * the input is cleared or an error is shown under it.
 */

/** The submit button's state; GroupSettingsAction 0 sets it back to Idle once the submission has ended. */
enum class SubmitState { Idle }

/** What a key submission came to. */
sealed interface KeySubmitOutcome

/** Signed in, nothing of the account's setup left. */
object KeySubmitSucceeded : KeySubmitOutcome

/** Signed in; the account's setup still asks for input, which the onboarding takes on. */
object KeySubmitCompleted : KeySubmitOutcome

/** The input is not a secret key (empty, a public key, or no key at all). */
object KeySubmitInvalidInput : KeySubmitOutcome

/** The sign-in failed; [messageRes] says why. */
class KeySubmitFailed(val messageRes: Int) : KeySubmitOutcome

object KeySubmitOutcomes {
    /**
     * The outcome of a sign-in with [input]: a failed sign-in of an input that is no secret key is invalid input; one
     * of a key shows [failureMessage] (the import-failed message when null), and a setup step to retry shows that
     * step's retry message, as the sign-in screen does (SignInSetupCoroutine 1).
     */
    @JvmStatic
    fun outcomeOf(response: SignInOutcome, input: String, failureMessage: Int?): KeySubmitOutcome = when (response) {
        SignInOutcomeNone -> KeySubmitSucceeded
        SignInOutcomeSetup -> KeySubmitCompleted
        SignInOutcomeRetry -> KeySubmitFailed(R.string.sign_in_error_setup_retry)
        SignInOutcomeKeyPackage -> KeySubmitFailed(R.string.sign_in_error_setup_key_package_retry)
        SignInOutcomeUnexpected -> KeySubmitFailed(R.string.sign_in_error_setup_unexpected_state)
        SignInOutcomeFailed, SignInOutcomeFallback ->
            when (NostrKeyUtils.parseKeyType(input)) {
                KeyType.SecretKey, KeyType.EncryptedSecretKey ->
                    KeySubmitFailed(failureMessage ?: R.string.identity_entry_error_import_failed)
                else -> KeySubmitInvalidInput
            }
    }

    /** The message under an input that is no secret key, as the onboarding's key entry words it. */
    @JvmStatic
    fun inputErrorMessage(input: String): Int = OnboardingScreen.keyErrorMessage(input)
}

/** Signs in with the secret key [key] (GroupSettingsAction 0): the plain sign-in, asking for no recovery. */
suspend fun AccountRepository.submitKey(key: String): SignInOutcome = loadSnapshot(key.trim(), recovering = false)
