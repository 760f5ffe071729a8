/*
 * Reads the duration scale once, then keeps awaiting frames on the context's frame clock with a
 * FrameStep for driver until the scope is no longer active.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// File: unnamed/PeriodicCollector.kt
internal class PeriodicCollector(
    private val driver: FrameDriver,
) {
    suspend fun run(scope: CoroutineScope) {
        val scale = AnimationUtils.durationScale(scope.coroutineContext)
        while (scope.isActive) {
            FrameClocks.clockFor(coroutineContext).awaitFrame(FrameStep(driver, scale))
        }
    }
}
