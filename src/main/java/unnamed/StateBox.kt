package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The conversation's record box (ConversationScreen's avatarSource, ThreadMessageRenderer's navigator): the one
 * record the rows last handed up, tracked under an id. A row hands a [RecordEntry] to MultiCaseFunction3 kind 2
 * (read there as a RecordTracker), which tracks it only while [source] names both of its values: a record with the
 * same key replaces the tracked one and keeps its id; any other starts a new id from [counter]. ActionDispatcher 0
 * clears [current] later, but only while it still holds the id it was given, so a newer record stays.
 */
class StateBox(@JvmField val source: RecordSource) {
    /** The tracked record, or null (ActionDispatcher 0's `current`). */
    @JvmField
    val current: MutableState<TimestampedValue?> = mutableStateOf(null)

    /** The last id handed out; the next record's id is one more (so the first is 1). */
    @JvmField
    var counter: Long = 0L

    /** [current] under MultiCaseFunction3's name. */
    val state: MutableState<TimestampedValue?>
        get() = current
}

/** MultiCaseFunction3 kind 2's name of the box. */
typealias RecordTracker = StateBox
