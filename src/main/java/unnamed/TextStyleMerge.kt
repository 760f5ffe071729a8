package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * [base] in colour [color] at font size [fontSize] (both packed as Compose packs them; an unspecified size keeps
 * [base]'s): EmptyMarker.x, the selection bar's Delete label style.
 */
fun textStyleIn(fontSize: Long, color: Long, base: TextStyle): TextStyle {
    val size = when (fontSize and (0xFFL shl 32)) {
        1L shl 32 -> TextUnit(Float.fromBits(fontSize.toInt()), TextUnitType.Sp)
        2L shl 32 -> TextUnit(Float.fromBits(fontSize.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
    return base.merge(TextStyle(color = Color(color.toULong()), fontSize = size))
}
