package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * TextUnit in its packed form (the unit type in bits 32 to 39, the value's float bits below), and the
 * TextStyle constructor and copy in the form compiled code calls them, for Java:
 * Java cannot call TextUnit's or TextStyle's own members, whose names are mangled.
 */
object TextStyleUnits {
    /** The unit types by their index in the packed value, which compiled code reads before it looks at a unit. */
    @JvmField val TYPES: Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

    private const val SP = 0x1_0000_0000L
    private const val EM = 0x2_0000_0000L

    /** The packed value of a unit type (its bits) and a value. */
    @JvmStatic
    fun pack(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun sp(value: Int): Long = pack(SP, value.toFloat())

    @JvmStatic
    fun fractionalSp(value: Double): Long = pack(SP, value.toFloat())

    /** TextUnit.value. */
    @JvmStatic
    fun getValue(packed: Long): Float = Float.fromBits(packed.toInt())

    private fun unit(packed: Long): TextUnit = when (packed and 0xff_0000_0000L) {
        SP -> getValue(packed).sp
        EM -> getValue(packed).em
        else -> TextUnit.Unspecified
    }

    private fun packed(unit: TextUnit): Long = when (unit.type) {
        TextUnitType.Sp -> pack(SP, unit.value)
        TextUnitType.Em -> pack(EM, unit.value)
        else -> 0L
    }

    /** The style's font size and line height, packed. */
    @JvmStatic
    fun fontSize(style: TextStyle): Long = packed(style.fontSize)

    @JvmStatic
    fun lineHeight(style: TextStyle): Long = packed(style.lineHeight)

    /**
     * TextStyle(color, fontSize, fontWeight, letterSpacing, lineHeight): each argument whose bit is set
     * in mask (TextStyle's parameter positions: 0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing,
     * 17 lineHeight) takes TextStyle's default; fontStyle and fontSynthesis are passed as 0 and their
     * bits are always set.
     */
    @JvmStatic
    fun style(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, fontStyle: Int, fontSynthesis: Int, lineHeight: Long, mask: Int): TextStyle =
        copy(TextStyle.Default, color, fontSize, fontWeight, null, letterSpacing, fontStyle, lineHeight, null, mask or (1 shl 5) or (1 shl 16))

    /**
     * style.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, textDirection, lineHeight), each
     * argument whose bit is set in mask (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
     * 16 textDirection, 17 lineHeight) left as the style has it; the int is the text direction's value
     * (MediaAttachmentContent's file name and caption: 4, ContentOrLtr), an unused place (its bit set) for
     * the other callers. The last argument is the line height style (bit 20, DefaultStyles' copy of
     * material3's default text style), an unused place (null, its bit set) for the other callers.
     */
    @JvmStatic
    fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDirection: Int, lineHeight: Long, marker: Any?, mask: Int): TextStyle =
        style.copy(
            color = if (mask and 1 != 0) style.color else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) style.fontSize else unit(fontSize),
            fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
            fontFamily = if (mask and 0x20 != 0) style.fontFamily else fontFamily,
            letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else unit(letterSpacing),
            textDirection = if (mask and 0x10000 != 0) style.textDirection else TextDirection.valueOf(textDirection),
            lineHeight = if (mask and 0x20000 != 0) style.lineHeight else unit(lineHeight),
            lineHeightStyle = if (mask and 0x100000 != 0) style.lineHeightStyle else marker as LineHeightStyle?,
        )

    /** ui-unit's check before arithmetic on a packed TextUnit: an Unspecified one (no type bits) takes part in none. */
    @JvmStatic
    fun checkSpecified(packed: Long) {
        require(packed and 0xff_0000_0000L != 0L) { "Cannot perform operation for Unspecified type." }
    }
}
