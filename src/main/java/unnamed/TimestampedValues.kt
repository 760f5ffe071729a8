package unnamed

import androidx.compose.ui.text.TextRange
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

    /**
     * The draft a composer drafts' value holds (the form [of] writes): its text and selection (kept inside the text);
     * a value not in that form is plain text with the cursor at its end, and none is the empty draft.
     */
    fun valueOf(stored: Any?): TextFieldValue {
        val raw = stored as String? ?: return TextFieldValue("")
        val parts = raw.split('\u001e', limit = 5)
        val start = parts.getOrNull(1)?.toIntOrNull()
        val end = parts.getOrNull(2)?.toIntOrNull()
        val length = parts.getOrNull(3)?.toIntOrNull()
        val text = parts.getOrNull(4)
        if (parts.size != 5 || parts[0].toLongOrNull() == null || start == null || end == null || text == null || length != text.length) {
            return TextFieldValue(raw, TextRange(raw.length))
        }
        return TextFieldValue(text, TextRange(start.coerceIn(0, text.length), end.coerceIn(0, text.length)))
    }
}
