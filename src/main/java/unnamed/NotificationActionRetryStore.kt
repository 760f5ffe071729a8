package unnamed

import android.content.SharedPreferences

/**
 * The retry bookkeeping of a notification action's work (NotificationMarkReadWorker), kept per
 * work id in the worker's preferences: the failed mark-read attempts, and the runs skipped while
 * the app was locked. No file gives the lock wait a size, so it has no budget: a skipped run
 * retries as long as its wait can be recorded.
 */
class NotificationActionRetryStore(private val prefs: SharedPreferences) {
    fun markReadFailureCount(operationId: String): Int = prefs.getInt(failureKey(operationId), 0)

    /** The failure count after this one, or null when it could not be stored. */
    fun recordMarkReadFailure(operationId: String): Int? {
        val failures = markReadFailureCount(operationId) + 1
        return if (prefs.edit().putInt(failureKey(operationId), failures).commit()) failures else null
    }

    fun shouldRetrySkippedLocked(operationId: String): Boolean {
        val key = "locked_skips.$operationId"
        return prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).commit()
    }

    fun clear(operationId: String) {
        prefs.edit().remove(failureKey(operationId)).remove("locked_skips.$operationId").apply()
    }

    private fun failureKey(operationId: String) = "mark_read_failures.$operationId"
}
