package unnamed

import androidx.compose.foundation.layout.PaddingValues

/**
 * A content padding under the name EmojiPickerKt's search grid keeps it by (foundation-layout's own
 * PaddingValuesImpl, which is internal there): the padding it is made from, handed on unchanged and equal
 * as that padding is (ColumnModifiers.paddingValues).
 */
class PaddingValuesImpl(private val values: PaddingValues) : PaddingValues by values {
    override fun equals(other: Any?): Boolean = other is PaddingValuesImpl && other.values == values

    override fun hashCode(): Int = values.hashCode()
}
