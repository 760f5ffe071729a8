package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * An account's attachment transfers in line (AttachmentWorker's cancel, kind 2): the one running, the one next,
 * the rest queued, the last one the user cancelled, and a version that each change of them advances.
 */
class TransferQueue(@JvmField val scope: CoroutineScope) {
    @JvmField val clock = ChatRepository.WallClock
    @JvmField var current: QueuedTransfer? = null
    @JvmField var pending: QueuedTransfer? = null
    @JvmField val queue: MutableList<QueuedTransfer> = ArrayList()
    @JvmField var lastCancelled: GroupId? = null
    @JvmField val version = AtomicInteger()

    fun setVersion(value: Int) = version.set(value)

    /** The cancel of [record], taken out of the queue at [atMillis], logged with the queue's version. */
    fun cancelled(record: GroupId, atMillis: Long) {
        Log.i("DMAttachmentWorker", "attachment_transfer_cancelled version=${version.get()} at_ms=$atMillis ${AttachmentKeysKt.attachmentIdentityKey(record)}")
    }
}

/** A transfer of [TransferQueue]: the attachment it is for. */
class QueuedTransfer(@JvmField val keys: GroupId)

/** The attachment open telemetry as the cancel ends a tapped open (AttachmentWorker kind 2). */
class TransferLog(@JvmField val scope: CoroutineScope) {
    @JvmField val timeSource = TelemetryTime

    /** The open of [entry] cancelled by the user at [atMillis]: its tap's final line, and the tap dropped. */
    fun cancelled(entry: CacheEntry2, atMillis: Long) {
        val tracker = ChatTelemetry.tracker
        val record = synchronized(tracker.entries) { tracker.entries.remove(entry) } as CacheValue? ?: return
        tracker.emit(record, CacheEventType.TerminalResult, atMillis, TransferOutcomes.CANCELLED_BY_USER, true)
    }
}

/** How an open ended, and why. */
data class TransferOutcome(@JvmField val entry: CacheEntry2?, @JvmField val reason: String?)

object TransferOutcomes {
    const val CANCELLED_BY_USER = "cancelled_by_user"

    @JvmField val DEFAULT = TransferOutcome(null, null)

    @JvmStatic
    fun withReason(entry: CacheEntry2, reason: String): TransferOutcome = TransferOutcome(entry, reason)
}

/**
 * The cancel's update, launched after it (AttachmentWorker kind 2): kind 0 the queue's ([TransferQueue.cancelled]),
 * kind 1 the open telemetry's ([TransferLog.cancelled]), stamped with [atMillis].
 */
class TransferUpdateTask(
    private val target: Any,
    private val key: Any,
    private val atMillis: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        when (kind.toInt()) {
            0 -> (target as TransferQueue).cancelled(key as GroupId, atMillis)
            else -> (target as TransferLog).cancelled(key as CacheEntry2, atMillis)
        }
        return Unit
    }
}

/** The cause a cancelled attachment transfer's job ends with. */
class TransferCancelledException(message: String) : CancellationException(message)
