package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * material3's ListItem with its nine parameters in the library's order and defaults, the elevations in
 * dp as floats, so that Java (v45.a) can call it with the callers' changed and default masks.
 */
object ListItems {
    @Composable
    @JvmStatic
    fun show(
        headlineContent: @Composable () -> Unit,
        modifier: Modifier? = Modifier,
        overlineContent: (@Composable () -> Unit)? = null,
        supportingContent: (@Composable () -> Unit)? = null,
        leadingContent: (@Composable () -> Unit)? = null,
        trailingContent: (@Composable () -> Unit)? = null,
        colors: ListItemColors? = ListItemDefaults.colors(),
        tonalElevation: Float = ListItemDefaults.Elevation.value,
        shadowElevation: Float = ListItemDefaults.Elevation.value,
    ) = ListItem(
        headlineContent, modifier ?: Modifier, overlineContent, supportingContent, leadingContent, trailingContent,
        colors ?: ListItemDefaults.colors(), Dp(tonalElevation), Dp(shadowElevation),
    )

    /** ListItemDefaults.colors with the container colour given (packed) and the others the library's (q45.a). */
    @Composable
    @JvmStatic
    fun colors(containerColor: Long): ListItemColors = ListItemDefaults.colors(containerColor = Color(containerColor.toULong()))
}
