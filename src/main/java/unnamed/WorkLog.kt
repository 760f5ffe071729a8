package unnamed

import androidx.work.Logger

/**
 * work-runtime's logger under the name its copies call (MultiTaskCoroutine kind 17:
 * `WorkLog.get().debug(tag, text)`; NodeUtils' database migration).
 */
object WorkLog {
    @JvmStatic
    fun get(): Logger = Logger.get()
}
