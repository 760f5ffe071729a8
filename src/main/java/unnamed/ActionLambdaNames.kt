package unnamed

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.forId
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import java.util.UUID

/*
 * The names that ActionLambda.kt's kinds 3, 25 and its WorkManager branch call.
 */

/** A row of the chat list as ActionLambda 3 hands it to AccountManager.select: the chat list's item. */
typealias ChatListRow = ChatListItem

/**
 * Selects [row]'s chat as selectGroup does once the chat exists (ActionLambda 3): its row is read from the core again
 * into the active account's chat list, if that account is still the active one.
 */
fun AccountManager.select(row: ChatListRow) {
    val account = getActivePubkeyHex() ?: return
    launchAction {
        if (account == getActivePubkeyHex()) currentAccount?.fetch(row.groupIdHex)
    }
}

/** What a label is asked for (ActionLambda 25 hands it to the label function, which answers the text). */
class LabelSource(@JvmField val label: String)

/** A task queued on WorkManager's task thread (ActionLambda's else branch): androidx's executeOnTaskThread. */
fun TaskExecutor.submit(task: Runnable) = executeOnTaskThread(task)

/**
 * A task of [host]'s WorkManager on its task thread; kind 17 (ActionLambda's else branch) cancels the work [id] and the
 * work that depends on it (WorkManager's CancelWorkRunnable.forId).
 */
class ExecutorTask(@JvmField val host: DownloadHost, @JvmField val id: UUID, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        forId(id, host.workManager)
    }
}

/** The schedulers asked to run what is enqueued, after a change of the work (ActionLambda's else branch). */
object WorkScheduling {
    /**
     * On [executor]'s task thread, [schedulers] are handed the work that is due in the app's WorkManager database
     * (androidx's Schedulers.schedule), with [configuration]'s limits.
     */
    @JvmStatic
    fun schedule(configuration: Configuration, executor: TaskExecutor, schedulers: List<Scheduler>) {
        executor.executeOnTaskThread {
            val workManager = WorkManagerImpl.getInstance() ?: return@executeOnTaskThread
            Schedulers.schedule(configuration, workManager.workDatabase, schedulers)
        }
    }
}

/**
 * The camera session's close launched on a scope (ActionLambda 19), in the callers' form (closer, creation frame,
 * kind); the frame is unused, since launch hands the block its own continuation. Kind 0, the only one built, closes
 * the session the closer watches, as a failed session is closed.
 */
class ScopedSuspendLambda(
    private val closer: SessionCloser,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        closer.closeIfFailed(false)
        return Unit
    }
}
