package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Window insets that a layout keeps clear (InsetsHolder's spacing: the system bars), as read now. */
class SpacingSource(@JvmField val insets: WindowInsets) : WindowInsets by insets

/**
 * [source] kept on the [sides] only (WindowInsetsSides' bits: 8 left and 4 right in left-to-right, 2 left and 1
 * right in right-to-left, 16 top, 32 bottom; MarmotCallDispatcher3 keeps 48, top and bottom); the other sides are 0.
 */
class MaskedSpacing(@JvmField val source: WindowInsets, @JvmField val sides: Int) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int =
        if (sides and (if (layoutDirection == LayoutDirection.Ltr) 8 else 2) != 0) source.getLeft(density, layoutDirection) else 0

    override fun getTop(density: Density): Int = if (sides and 16 != 0) source.getTop(density) else 0

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int =
        if (sides and (if (layoutDirection == LayoutDirection.Ltr) 4 else 1) != 0) source.getRight(density, layoutDirection) else 0

    override fun getBottom(density: Density): Int = if (sides and 32 != 0) source.getBottom(density) else 0
}
