package unnamed

/**
 * A [StateBox]'s current record under its [id] (handed out by the box's counter) and its [key] (RecordEntry.key):
 * the id ActionDispatcher 0 compares before it clears the box.
 */
data class TimestampedValue(@JvmField val id: Long, val record: RecordEntry, val key: Any?)

/** MultiCaseFunction3 kind 2's name of the tracked record. */
typealias TrackedRecord = TimestampedValue
