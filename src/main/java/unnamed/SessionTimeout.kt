package unnamed

/** A session timer's task (SpeechController.scheduleSessionTimeout): it runs only while its session is the current one. */
class SessionTimeout(
    private val controller: SpeechController,
    private val sessionId: Long,
    private val task: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (controller.currentState().sessionId() == sessionId) {
            task()
        }
    }
}
