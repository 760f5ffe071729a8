package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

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

/**
 * The conversation's content with its record box over it (ActionLambda2 is its restart): while the box tracks a
 * record, the record's title floats at the top of the content, until ActionDispatcher 0 clears the box.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun StateBoxContent(store: StateBox, option: Function2<*, *, *>) {
    Box(Modifier.fillMaxSize()) {
        (option as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        val current = store.current.value
        if (current != null) {
            Surface(
                Modifier.align(Alignment.TopCenter).padding(top = 8.dp).testTag("record-box"),
                shape = RoundedCornerShape(50),
                tonalElevation = 3.dp,
            ) {
                Text(current.record.title, Modifier.padding(horizontal = 12.dp, vertical = 4.dp))
            }
        }
    }
}
