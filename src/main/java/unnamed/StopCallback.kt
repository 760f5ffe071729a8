package unnamed

/**
 * What runs when the recognizer has stopped listening (SpeechController.stop hands it to
 * DictationRecognizer.stop): the playback interrupted for dictation may go on, for the session's
 * current recognizer only. Kind 0 comes from a stop while the final result is awaited, 1 from a
 * stop while listening; the final result itself arrives through the recognizer's callback.
 */
class StopCallback(
    private val controller: SpeechController,
    private val sessionId: Long,
    private val generation: Long,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (controller.isCurrentRecognizer(sessionId, generation)) {
            controller.finishPlaybackInterruption()
        }
    }
}
