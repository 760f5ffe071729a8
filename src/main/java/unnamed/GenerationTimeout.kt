package unnamed

/**
 * A recognizer timeout (SpeechController.scheduleRecognizerTimeout): the task runs only while the
 * session and recognizer generation it was set for are still current, so an older recognizer's
 * timeout does nothing.
 */
class GenerationTimeout(
    private val controller: SpeechController,
    private val sessionId: Long,
    private val generation: Long,
    private val task: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (controller.isCurrentRecognizer(sessionId, generation)) {
            task()
        }
    }
}
