@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.collection.LongObjectMap
import androidx.collection.MutableLongObjectMap
import androidx.collection.emptyLongObjectMap
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

/*
 * The smart selection of a selection container's text (BackgroundJobCoroutine 9, compose-foundation's
 * SelectionManager after a long press or double click): the platform's suggested range replaces the word
 * selected, when it differs and the text is still the one the selection was made in.
 */

/** A text range as the smart selection reads it: compose's TextRange, by its packed start (high 32 bits) and end. */
typealias TextSpan = TextRange

/** The range packed as one Long, start in the high 32 bits and end in the low 32 bits. */
val TextRange.packedValue: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

/** Whether [other] is a TextRange whose packed value is [packed]. */
fun TextRange.Companion.rangeEquals(packed: Long, other: Any?): Boolean = other is TextRange && other.packedValue == packed

/** One selectable text of the container: its id, its text, and its latest layout (null before one). */
class SelectableText(
    @JvmField val id: Long,
    private val text: () -> AnnotatedString,
    @JvmField val layoutProvider: () -> TextLayoutResult?,
) {
    fun getText(): AnnotatedString = text()
}

/** The container's selectable texts by id, and the selection within each that the container shows. */
internal class SmartSelectionRegistry {
    @JvmField val selectables: MutableLongObjectMap<SelectableText> = MutableLongObjectMap()

    @JvmField val subselections: MutableState<LongObjectMap<Selection>> = mutableStateOf(emptyLongObjectMap())
}

/** The platform's suggestion for a selected range of [text] (foundation's PlatformSelectionBehaviors), null for none. */
internal class SelectionAdjuster(private val behaviors: PlatformSelectionBehaviors) {
    suspend fun adjust(text: CharSequence, range: Long): TextRange? =
        behaviors.suggestSelectionForLongPressOrDoubleClick(text, TextRange((range shr 32).toInt(), range.toInt()))
}

/**
 * The container's selection state as the smart selection uses it: the registry, the platform's adjuster (null where
 * the platform suggests none), the container's selection callback, and the selection layout of the gesture in progress,
 * which a replaced selection drops.
 */
internal class SmartSelectionController(
    @JvmField val registry: SmartSelectionRegistry,
    @JvmField val adjuster: SelectionAdjuster?,
    @JvmField val onSelectionChange: (Selection) -> Unit,
) {
    @JvmField var pendingSelection: Any? = null
}
