/*
 * Suspends the calling coroutine for delayMillis using kotlinx delay.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayCoroutine {
    suspend operator fun invoke(delayMillis: Long) {
        delay(delayMillis)
    }
}
