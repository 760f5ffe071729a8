/*
 * Sends a message through the controller's sender for the current group and records trace stages
 * around the call: lock acquired, then the FFI call as pending, then either the FFI return plus a
 * transport send with the count of message ids, or an FFI failure before the error is rethrown.
 */
package unnamed

import android.os.SystemClock
import dev.ipf.marmotkit.SendSummaryFfi

internal suspend fun sendSummaryTask(
    controller: ChatController,
    sequence: Int,
    recordId: Long?,
    region: String,
    secondary: String,
    accountId: String,
): SendSummaryFfi {
    // Both opening traces are recorded before the send, so they appear even when sendMessage
    // throws.
    controller.recordTrace(
        recordId = null,
        syncStatus = TraceStage.COMMIT_LOCK_ACQUIRED,
        durationMs = 0L,
        eventStatus = sequence,
    )
    controller.recordTrace(
        recordId = null,
        syncStatus = TraceStage.FFI_CALL,
        platformType = PlatformType.FFI,
        eventStatus = sequence,
        direction = SyncStatus.PENDING,
    )
    // No start time is taken, so the reported durations stay 0.
    val startedAt: Long? = null
    try {
        val result =
            controller.sender.sendMessage(
                region = region,
                secondary = secondary,
                platform = controller.currentGroup().groupIdHex,
                accountId = accountId,
            )
        val syncStatus = TraceStage.FFI_RETURN
        val durationMs = startedAt?.let { SystemClock.elapsedRealtime() - it } ?: 0L
        controller.recordTrace(
            recordId = null,
            syncStatus = syncStatus,
            durationMs = durationMs,
            platformType = PlatformType.FFI,
            eventStatus = sequence,
            result = result.messageIds.size,
        )
        // The transport trace carries no sequence number, unlike the FFI traces around it.
        controller.recordTrace(
            recordId = null,
            syncStatus = TraceStage.TRANSPORT_SEND,
            platformType = PlatformType.TRANSPORT,
            result = result.messageIds.size,
        )
        return result
    } catch (t: Throwable) {
        // Any Throwable, cancellation included, is traced here and then rethrown unchanged, so
        // callers still see the original error.
        controller.recordTrace(
            recordId = null,
            syncStatus = TraceStage.FFI_FAILURE,
            durationMs = startedAt?.let { SystemClock.elapsedRealtime() - it } ?: 0L,
            platformType = PlatformType.FFI,
            eventStatus = sequence,
            direction = SyncStatus.FAILURE,
        )
        throw t
    }
}
