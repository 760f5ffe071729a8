package unnamed

/**
 * [ErrorPresentation] under the Kotlin parameter names that ConversationTimelineKt's errors are
 * built with (`message =`, `diagnosticInfo =`, `retryable =`): the Java class's constructor takes
 * no named arguments. The diagnostic information is the presentation's report.
 */
fun ErrorPresentation(message: ErrorMessage, diagnosticInfo: String, retryable: Boolean): ErrorPresentation =
    ErrorPresentation(message as ToastText, diagnosticInfo, retryable)
