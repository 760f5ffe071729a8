package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The editor's value as NativePushFallbackKt's copy of compose-ui's toExtractedText reads it: a
 * TextFieldValue, its text through `content` (the annotated string).
 */
typealias EditorTextValue = TextFieldValue

val TextFieldValue.content: AnnotatedString get() = annotatedString

/** A selection's ends in text order, as the input connection reports them (TextRange's min and max). */
object TextRanges {
    /** The empty range's offset (TextRange.Zero's start and end), as ScopedAction 18's cursor drawing reads it. */
    @JvmField
    val empty: Int = TextRange.Zero.start

    @JvmStatic
    fun startOf(range: TextRange): Int = range.min

    @JvmStatic
    fun endOf(range: TextRange): Int = range.max
}
