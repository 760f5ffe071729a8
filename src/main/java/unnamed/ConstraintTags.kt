package unnamed

import androidx.work.Logger

/**
 * The log tag of WorkManager's constraints tracking, as the library makes it (javap: WorkConstraintsTrackerKt's
 * TAG, `Logger.tagWithPrefix("WorkConstraintsTracker")`, which its shared network callback logs under).
 */
object ConstraintTags {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
