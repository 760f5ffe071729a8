package unnamed

/** How an account setup ended, as OnboardingScreen.setupFeedback maps it to inline feedback. */
sealed interface SetupOutcome

object SetupSuccess : SetupOutcome

object SetupCancelled : SetupOutcome

object SetupMismatch : SetupOutcome

object SetupRetryNeeded : SetupOutcome

object SetupKeyPackageRetry : SetupOutcome

object SetupUnexpectedState : SetupOutcome

object SetupInvalidKey : SetupOutcome

/** No feedback: the setup succeeded (the key is cleared). */
object NoInlineError : InlineErrorType

/** No message: the setup was cancelled (the key is cleared as on success). */
object CancelledInlineError : InlineErrorType

/** The offline notice is shown in the place of a message. */
object ShowOfflineInlineError : InlineErrorType
