package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * TextFieldValue's constructors as the screens call them; the type itself is TextFieldValue.
 * A TextRange is its packed long, start in the high half, as in compiled code.
 */
object u69 {
    /** TextFieldValue(text, selection, composition). */
    @JvmStatic
    @JvmName("create")
    fun create(text: AnnotatedString, selection: Long, composition: TextRange?): TextFieldValue =
        TextFieldValue(text, range(selection), composition)

    /** TextFieldValue(text, selection) in its `$default` form: bit 1 leaves text empty, bit 2 the selection at 0. */
    @JvmStatic
    fun create(selection: Long, mask: Int, text: String?): TextFieldValue =
        TextFieldValue(if (mask and 1 != 0) "" else text!!, if (mask and 2 != 0) TextRange.Zero else range(selection))

    /**
     * value.copy(text, selection) in its `$default` form: bit 1 keeps the text, bit 2 the selection, bit 4 the
     * composition (a clear bit 4 drops it).
     */
    @JvmStatic
    fun copy(value: TextFieldValue, text: AnnotatedString?, selection: Long, mask: Int): TextFieldValue =
        TextFieldValue(
            if (mask and 1 != 0) value.annotatedString else text!!,
            if (mask and 2 != 0) value.selection else range(selection),
            if (mask and 4 != 0) value.composition else null,
        )

    /** value.selection, packed. */
    @JvmStatic
    fun selection(value: TextFieldValue): Long = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)

    /** value.composition, boxed as compiled code holds a nullable TextRange. */
    @JvmStatic
    @JvmName("composition")
    fun composition(value: TextFieldValue): TextRange? = value.composition

    private fun range(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())
}
