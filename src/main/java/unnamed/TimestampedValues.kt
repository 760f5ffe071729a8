package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/**
 * The composer drafts' value of a draft in the form CacheUpdateTask writes it (SparseArrayUtils.buildKey, which
 * is still left out): the draft's time in seconds (-1 without one), the selection's start and end, the text's
 * length and the text, apart by record separators.
 */
object TimestampedValues {
    fun of(value: TextFieldValue, seconds: Long?): String {
        val text = value.text
        return listOf(seconds ?: -1L, value.selection.start, value.selection.end, text.length, text).joinToString("\u001e")
    }
}
