package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Compose's LinearGradient as R8 left its default constructor: colors, stops, and the
 * start and end offsets packed as compiled code holds them, the tile mode dropped (always Clamp, its
 * default). ChartBarsDrawer builds one for the colour slider's track, from (0, 0) to (infinity, 0): a
 * horizontal gradient across the whole width. LinearGradient is final and its constructor internal, so
 * this ShaderBrush hands each call on to the LinearGradient that Brush.linearGradient builds.
 */
class ChartPath(colors: List<Color>, stops: List<Float>?, start: Long, end: Long) : ShaderBrush() {
    private val gradient = (
        if (stops == null) Brush.linearGradient(colors, Offset(start), Offset(end))
        else Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = Offset(start), end = Offset(end))
    ) as ShaderBrush

    override fun createShader(size: Size): Shader = gradient.createShader(size)

    override val intrinsicSize: Size
        get() = gradient.intrinsicSize

    override fun equals(other: Any?): Boolean = other is ChartPath && gradient == other.gradient

    override fun hashCode(): Int = gradient.hashCode()

    override fun toString(): String = gradient.toString()
}
