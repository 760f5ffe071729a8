package unnamed

import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.WipeOutcomeFfi
import kotlinx.coroutines.CancellationException

/**
 * The sign-in setup's outcome as SignInSetupCoroutine's variant 1 maps it to the sign-in screen's
 * error: none, setup required, or one of the retry messages.
 */
sealed interface SignInOutcome

object SignInOutcomeNone : SignInOutcome

object SignInOutcomeSetup : SignInOutcome

object SignInOutcomeRetry : SignInOutcome

object SignInOutcomeKeyPackage : SignInOutcome

object SignInOutcomeUnexpected : SignInOutcome

object SignInOutcomeFailed : SignInOutcome

object SignInOutcomeFallback : SignInOutcome

/**
 * The error the sign-in screen shows for a setup outcome, as the onboarding import's inline feedback
 * ([InlineErrorType]): variant 1 is the import's step (PendingStateAction 11 hands it to
 * OnboardingScreen.startImport, whose ConversationLoader runs it and hands its result, an ImportResult,
 * to applySetupFeedback). None is no feedback (the key is cleared), a required setup gives no message
 * and clears the key as a cancelled setup does, and a retry shows its message.
 */
object SignInError {
    @JvmField val Empty: InlineErrorType = NoInlineError

    @JvmField val SetupRequired: InlineErrorType = CancelledInlineError

    @JvmStatic fun Retry(messageRes: Int): InlineErrorType = InlineError(messageRes)
}

/** Signs the account out and wipes its data: the core's signOutAndWipe under the name SignInSetupCoroutine calls. */
suspend fun MarmotInterface.wipeGroup(accountRef: String): WipeOutcomeFfi = signOutAndWipe(accountRef)

/** Publishes a new key package for the account: the core's publishNewKeyPackage, as AccountManager.publishKeyPackage. */
suspend fun MarmotInterface.registerKeyPackage(accountRef: String) = publishNewKeyPackage(accountRef)

/** How many times withRetry runs a step before the last failure is thrown (no file gives it). */
private const val RETRY_ATTEMPTS = 3

/**
 * Runs [step] until it completes, at most [RETRY_ATTEMPTS] times; the last failure is thrown. A
 * cancellation is never retried.
 */
suspend fun withRetry(step: suspend () -> Any?): Any? {
    var attempt = 1
    while (true) {
        try {
            return step()
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            if (attempt >= RETRY_ATTEMPTS) throw failure
            attempt++
        }
    }
}
