package unnamed

/**
 * How CompositeHandler's retry of an operation ended when every attempt failed: the attempts made
 * and the simple class name of the last failure ("UnknownFailure" when it has none).
 */
data class FailedAttempt(val attempts: Int, val failureName: String) : RetryOutcome
