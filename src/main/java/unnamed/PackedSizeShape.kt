package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A Shape that a Java class can implement: Shape.createOutline's own name is mangled,
 * as it takes a Size, so the Java class gives the outline in [a], with the size packed as compiled code
 * holds it (width in the high 32 bits, height in the low ones).
 */
abstract class PackedSizeShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        a(size.packedValue, layoutDirection, density)

    abstract fun a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline
}
