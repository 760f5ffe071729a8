package unnamed

/**
 * A recognizer timer's task (SpeechController.scheduleRecognizerTimeout): it runs only while its
 * session and recognizer generation are the current ones.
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
