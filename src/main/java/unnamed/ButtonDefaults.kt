package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A button's defaults under the names that AccountActionsContent reads: its shape, and colours over a content colour. */
object ButtonDefaults {
    @JvmField
    val shape = ButtonShape(CircleShape)

    /** The colours of a button drawn in [content] (a packed colour: the wipe action's, the theme's icon colour) on no container. */
    @JvmStatic
    fun colors(content: Long, composer: Composer): ButtonColors {
        val color = Color(content.toULong())
        return ButtonColors(Color.Transparent, color, Color.Transparent, color.copy(alpha = 0.38f))
    }
}

/** A button's shape (ButtonDefaults.shape). */
class ButtonShape(shape: Shape) : Shape by shape
