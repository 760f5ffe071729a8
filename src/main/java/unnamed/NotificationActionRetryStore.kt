package unnamed

import android.content.SharedPreferences
import androidx.work.WorkRequest

/**
 * The retry records of NotificationMarkReadWorker, one per work request id: the mark-read failures
 * counted so far, and when the work first found the app locked. The worker clears a record on
 * every path that ends its work for good. The keys are MediaPreviewContent's failureCountKey and
 * lockStartedAtKey (SelectorMapper kind 0 reads the ids back from them).
 */
class NotificationActionRetryStore(private val preferences: SharedPreferences) {

    fun markReadFailureCount(operationId: String): Int = preferences.getInt("failure_count_$operationId", 0)

    /** The failure count with this failure added, or null when it could not be written. */
    fun recordMarkReadFailure(operationId: String): Int? {
        val failures = markReadFailureCount(operationId) + 1
        return if (preferences.edit().putInt("failure_count_$operationId", failures).commit()) failures else null
    }

    /**
     * Whether a mark-read that found the app locked may wait for it once more: the first lock
     * records when the wait began, and the wait lasts [LOCK_WAIT_MILLIS] from then.
     */
    fun shouldRetrySkippedLocked(operationId: String): Boolean {
        val now = System.currentTimeMillis()
        val startedAt = preferences.getLong("lock_started_at_$operationId", -1L)
        if (startedAt < 0L) {
            return preferences.edit().putLong("lock_started_at_$operationId", now).commit()
        }
        return now - startedAt < LOCK_WAIT_MILLIS
    }

    fun clear(operationId: String) {
        preferences.edit()
            .remove("failure_count_$operationId")
            .remove("lock_started_at_$operationId")
            .commit()
    }

    companion object {
        /** The lock wait's length, which no file gives: WorkManager's longest backoff between two retries. */
        const val LOCK_WAIT_MILLIS: Long = WorkRequest.MAX_BACKOFF_MILLIS
    }
}
