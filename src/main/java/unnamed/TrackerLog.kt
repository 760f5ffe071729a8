package unnamed

import androidx.work.Logger

/** The log tag of WorkManager's constraint trackers, as the library makes it. */
object TrackerLog {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("ConstraintTracker")
}
