package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The handle of SpeechController's provider readiness check: cancel sets the flag the check's
 * posted result is dropped by (DispatchedLambda 1, CheckRunnable) and interrupts its thread.
 */
class ReadinessHandle(
    private val cancelled: AtomicBoolean,
    private val thread: Thread,
    private val kind: Int,
) : DictationHandle {
    override fun cancel() {
        cancelled.set(true)
        thread.interrupt()
    }
}
