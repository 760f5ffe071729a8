package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** An icon button's shape and whether it takes clicks (IconButtonComposables.IconButton's colors argument). */
class ComponentStyle(@JvmField val shape: Shape = RectangleShape, @JvmField val enabled: Boolean = true)

/** An icon button's shadow elevation, in dp. */
class ElevationSpec(@JvmField val elevation: Float = 0f)

/** The icon button that IconButtonLambda restarts. */
object IconButtonComposables {
    /**
     * A button of [content] between its [leadingIcon] and [trailingIcon], the [shape] lambda (its icon) first, on
     * [containerColor] with [contentColor] and a [borderColor] outline; a disabled [colors] shows [disabledColor] and
     * takes no click, an enabled one runs [action]. Reading chosen (nothing calls it): the arguments' names say what
     * each is; colors are ARGB longs as Compose packs them.
     */
    @JvmStatic
    @Composable
    fun IconButton(
        action: () -> Unit,
        shape: ComposableLambda,
        modifier: Modifier,
        content: @Composable () -> Unit,
        leadingIcon: @Composable () -> Unit,
        trailingIcon: @Composable () -> Unit,
        colors: ComponentStyle,
        containerColor: Long,
        contentColor: Long,
        borderColor: Long,
        disabledColor: Long,
        elevation: ElevationSpec,
    ) {
        Surface(
            onClick = action,
            modifier = modifier,
            enabled = colors.enabled,
            shape = colors.shape,
            color = Color((if (colors.enabled) containerColor else disabledColor).toULong()),
            contentColor = Color(contentColor.toULong()),
            shadowElevation = elevation.elevation.dp,
            border = BorderStroke(1.dp, Color(borderColor.toULong())),
        ) {
            Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                leadingIcon()
                shape.invoke(currentComposer, 0)
                content()
                trailingIcon()
            }
        }
    }
}
