package unnamed

import androidx.work.Logger

/** The log tag of MultiTaskCoroutine kind 17, work-runtime's foreground update. */
object WorkTags {
    @JvmField val TAG: String = Logger.tagWithPrefix("WorkForegroundRunnable")
}
