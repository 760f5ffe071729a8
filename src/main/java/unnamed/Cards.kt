package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * material3's Card as R8 left it (fya.b): no border, the shape and elevation CardDefaults' when null;
 * and CardDefaults.cardColors with only the container colour, packed in a long (cya.c). Java calls them
 * with the callers' changed masks.
 */
object Cards {
    @Composable
    @JvmStatic
    fun show(
        modifier: Modifier,
        shape: Shape?,
        colors: CardColors,
        elevation: CardElevation?,
        content: @Composable ColumnScope.() -> Unit,
    ) = Card(modifier, shape ?: CardDefaults.shape, colors, elevation ?: CardDefaults.cardElevation(), null, content)

    /** The media cards' card: material3's Surface (yw8.a) with the callers' changed and default masks. */
    @JvmStatic
    fun card(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = yw8.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)

    @Composable
    @JvmStatic
    fun colors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
}
