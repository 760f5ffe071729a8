package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * A text button's colours as the image search's "remove picture" button asks for them, `colors(container, content,
 * disabledContainer, composer, defaults)`: a set bit in defaults (0 container, 2 disabled container, 3 disabled
 * content) takes the text button's own value, a clear container and the content colour at 38% when disabled. The
 * ColorQuad carries them in ButtonColors' order (container, content, disabled container, disabled content).
 */
object SwitchDefaults {
    @JvmStatic
    fun colors(container: Long, content: Long, disabledContainer: Long, composer: Composer, defaults: Int): ColorQuad {
        val clear = Color.Transparent.value.toLong()
        val disabledContent = Color(content.toULong()).copy(alpha = 0.38f).value.toLong()
        return ColorQuad(if (defaults and 1 != 0) clear else container, content,
            if (defaults and 4 != 0) clear else disabledContainer, disabledContent)
    }

    /** The material3 ButtonColors that ChipActions hands to the button. */
    @JvmStatic
    fun buttonColors(colors: ColorQuad): ButtonColors = ButtonColors(Color(colors.topStart.toULong()),
        Color(colors.topEnd.toULong()), Color(colors.bottomEnd.toULong()), Color(colors.bottomStart.toULong()))
}
