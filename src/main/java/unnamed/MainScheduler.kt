package unnamed

import android.os.Handler
import android.os.Looper

/**
 * SpeechController's scheduler: runs a task on the main looper after a delay in milliseconds; the
 * handle's cancel takes it off the queue if it has not run.
 */
object MainScheduler : (Long, () -> Unit) -> DictationHandle {
    private val handler = Handler(Looper.getMainLooper())

    override fun invoke(delayMillis: Long, task: () -> Unit): DictationHandle {
        val runnable = Runnable { task() }
        handler.postDelayed(runnable, delayMillis)
        return DictationHandle { handler.removeCallbacks(runnable) }
    }
}
