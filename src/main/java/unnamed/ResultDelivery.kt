package unnamed

/**
 * The delivery of a finished dictation for its target (SpeechController's eventReporter, which
 * ThunkAction 5 builds as a suspend lambda over the app state): true when the text may go on.
 * SuspendTask2's variant 1 names the same value `ChatResult` and calls it through the controller's
 * deliverResult (deliverWithTimeout).
 */
typealias ResultDelivery = suspend (ConversationDictationTarget) -> Boolean
