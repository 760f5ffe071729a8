package unnamed

import android.util.Log

/**
 * The 3 s limit on the dictation foreground service's start (SpeechController.startRecognizer): a
 * service that has not reported ready for this session's token by then fails the session.
 */
class ForegroundStart(
    private val controller: SpeechController,
    private val token: String,
    private val sessionId: Long,
    private val request: ConversationDictationTarget,
) : () -> Unit {
    override fun invoke() {
        if (controller.isCurrentForegroundSession(sessionId, token) && !controller.foregroundServiceReady.value) {
            Log.i("WNDictation", "event=foreground_service_start_timeout")
            controller.fail(sessionId, request, ErrorCode.Unknown, false)
        }
    }
}
