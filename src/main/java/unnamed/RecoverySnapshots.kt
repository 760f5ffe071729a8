package unnamed

/**
 * A group's notification reply recovery as ProgressStore keeps it (PreferenceWriteAction 2 reads it): when it started,
 * was completed or abandoned (milliseconds, null when not), the abandoned one's outcome, the scope it was sent in and
 * its sequence.
 */
data class SnapshotEntry(
    val startedAt: Long?,
    val completedAt: Long?,
    val abandonedAt: Long?,
    val outcome: String?,
    val scope: String?,
    val sequence: Long?,
)

/** A recovery's [entry] with how it stands ([summary], ProgressStore.summarize): ReadySnapshotState's value. */
data class SnapshotData(val entry: SnapshotEntry, val summary: String)

/** The snapshot of a recovery that the store does not track. */
object SnapshotAbsent : SnapshotResult

/** The snapshot of a tracked recovery whose keys cannot be read. */
object SnapshotUnreadable : SnapshotResult
