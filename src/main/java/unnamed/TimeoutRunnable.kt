package unnamed

/**
 * The dictation session's timeouts (SpeechController): 0 the provider check ran past its 1.5 s
 * (the session fails as timed out), 1 the silence deadline after the last text (the session stops
 * with the user's finish behaviour), 2 no final result within 20 s of the stop (the text so far is
 * kept, or the session fails as timed out), 3 the 30-minute limit (the session stops).
 */
class TimeoutRunnable(
    private val controller: SpeechController,
    private val sessionId: Long,
    private val request: ConversationDictationTarget,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                controller.reportStage(ServiceStage.ProviderUnavailable)
                controller.fail(sessionId, request, ErrorCode.TimedOut, false)
            }
            2 -> controller.failOrFinish(sessionId, request, ErrorCode.TimedOut)
            else -> controller.stop(controller.finishBehaviorSetting())
        }
    }
}
