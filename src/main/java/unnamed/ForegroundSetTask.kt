package unnamed

import android.content.Context
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.generationalId
import java.util.UUID
import androidx.work.ForegroundInfo

/**
 * MultiTaskCoroutine kind 17's update, run on the updater's serial executor (WorkForegroundUpdater's
 * setForegroundAsync job, javap): the work must still be unfinished; its foreground is started
 * through the foreground processor and the system foreground service told of the notification.
 */
class ForegroundSetTask(
    private val updater: ForegroundUpdater,
    private val workId: UUID,
    private val foreground: ForegroundInfo,
    private val appContext: Context,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val workSpecId = workId.toString()
        val spec = updater.workSpecDao.getWorkSpec(workSpecId)
        if (spec == null || spec.state.isFinished) {
            throw IllegalStateException(
                "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.",
            )
        }
        updater.foregroundProcessor.startForeground(workSpecId, foreground)
        appContext.startService(SystemForegroundDispatcher.createNotifyIntent(appContext, spec.generationalId(), foreground))
        return null
    }
}
