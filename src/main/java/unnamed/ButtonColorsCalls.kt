package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/* material3's ButtonDefaults.textButtonColors with packed colours (for Java); a colour whose bit is set in
 * the default mask takes the theme's, as the library's own default call does (issue 7). */
@Composable
@JvmName("textButtonColors")
fun textButtonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, defaults: Int): ButtonColors {
    fun pick(value: Long, bit: Int): Color = if (defaults and bit != 0) Color.Unspecified else Color(value.toULong())
    return ButtonDefaults.textButtonColors(
        containerColor = pick(containerColor, 1),
        contentColor = pick(contentColor, 2),
        disabledContainerColor = pick(disabledContainerColor, 4),
        disabledContentColor = pick(disabledContentColor, 8),
    )
}
