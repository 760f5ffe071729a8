/*
 * Runs the held worker's doWork as the coroutine body for nonzero variants.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerCoroutine2(val worker: CoroutineWorker, val variant: Byte) {

    suspend operator fun invoke(`$this$launch`: Any?): Any? = when (variant.toInt()) {
        0 -> error("Not implemented")
        else -> worker.doWork()
    }
}
