package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue


val TextFieldValue.content: AnnotatedString get() = annotatedString


/** A selection's ends in text order, as the input connection reports them (TextRange's min and max). */
object TextRanges {
    /** The empty range's offset (TextRange.Zero's start and end), as ScopedAction 18's cursor drawing reads it. */
    @JvmField
    val empty: Int = TextRange.Zero.start

    /** The same offset as the mention search reads it before it looks back from the cursor (ComposerReplyContent). */
    @JvmField
    val marker: Int = TextRange.Zero.start

    @JvmStatic
    fun startOf(range: TextRange): Int = range.min

    @JvmStatic
    fun endOf(range: TextRange): Int = range.max

    /**
     * A packed selection (as u69.selection packs it) that is a bare cursor (ComposerReplyContent opens the mention
     * popup only then): FlagsKt.isCollapsed.
     */
    @JvmStatic
    fun isCollapsed(selection: Long): Boolean = FlagsKt.isCollapsed(selection)
}
