package unnamed

/**
 * A session timeout (SpeechController.scheduleSessionTimeout): the task runs only while the session
 * it was set for is still the current one.
 */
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
