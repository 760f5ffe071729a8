package unnamed

import android.content.Context
import java.util.UUID

/**
 * MultiTaskCoroutine kind 17's update, run on the updater's executor: the worker's foreground
 * notification set through work-runtime's ForegroundUpdater, waited for on that executor.
 */
class ForegroundSetTask(
    private val updater: ForegroundUpdater,
    private val workId: UUID,
    private val foreground: ForegroundDetails,
    private val appContext: Context,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = updater.target.setForegroundAsync(appContext, workId, foreground).get()
}
