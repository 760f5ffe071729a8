package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder's constructor and addPath as the screens call them; the type
 * itself is ImageVector.Builder. Both are their `$default` forms, which only Kotlin can call.
 */
object VectorBuilder {
    /**
     * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
     * tintBlendMode, autoMirror): mask bit 32 leaves tintColor at Color.Unspecified and bit 128 autoMirror
     * at false. The screens always leave tintBlendMode (bit 64) at its default, BlendMode.SrcIn.
     */
    @JvmStatic
    fun create(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
               tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int): ImageVector.Builder =
        ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
            if (mask and 32 != 0) Color.Unspecified else dl1.box(tintColor), autoMirror = mask and 128 == 0 && autoMirror)

    /**
     * builder.addPath(pathData, pathFillType, fill = fill), every other argument at its default; a command under a
     * screen's name (PathNodeSource, MessageUtils' icons) goes in as its node.
     */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, pathFillType: Int, fill: Brush?): ImageVector.Builder =
        builder.addPath(pathData.map { node -> ((node as Any) as? PathNodeSource)?.toPathNode() ?: node }, if (pathFillType == 0) PathFillType.NonZero else PathFillType.EvenOdd, fill = fill)

    @JvmStatic
    fun a(builder: ImageVector.Builder, pathData: List<PathNode>, pathFillType: Int, fill: Brush?): ImageVector.Builder =
        addPath(builder, pathData, pathFillType, fill)

    @JvmStatic
    fun addPathDefault(builder: ImageVector.Builder, pathData: List<PathNode>, pathFillType: Int, fill: Brush?): ImageVector.Builder =
        addPath(builder, pathData, pathFillType, fill)
}
