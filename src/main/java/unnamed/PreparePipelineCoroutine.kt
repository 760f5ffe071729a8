package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope

/**
 * Prepare stage: assigns a new id, logs the begin event, runs both prepare steps
 * and logs the total as "ok", "cancelled" or "failed".
 *
 * **Return:** [PrepareSuccess] with the id and the prepared map, or [PrepareFailure]
 * with the id when a step throws. Cancellation is logged and rethrown.
 */
class PreparePipelineCoroutine(
    private val factory: CameraPipeFactory,
    private val context: Context,
    private val outputConfig: NotificationPayload,
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        val timer = factory.yDimension
        // updateAndGet is atomic, so concurrent runs get distinct ids.
        val id = (timer.idCounter as AtomicLong).updateAndGet(NextIdOperator())
        timer.logEvent(id, 0L, "prepare_begin", "ok")
        // The clock is read after the begin event, so logging time is left out of the total.
        val startTime = (factory.yDimension.clock as () -> Long).invoke()

        return try {
            val prepared = factory.mapUnits(context, outputConfig, id)
            val units = factory.congressionalRecord(context, outputConfig, prepared, id)

            factory.yDimension.logElapsed(id, startTime, "prepare_total", "ok")
            PrepareSuccess(id, units)
        } catch (e: CancellationException) {
            factory.yDimension.logElapsed(id, startTime, "prepare_total", "cancelled")
            throw e
        } catch (e: Exception) {
            // A failing step becomes a PrepareFailure value instead of an exception.
            factory.yDimension.logElapsed(id, startTime, "prepare_total", "failed")
            PrepareFailure(id)
        }
    }
}
