package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * The conversation bottom bar's offset (ChatMessageComposables.ChatMessageItem, kind 15, the only kind a file builds;
 * handed to LayoutModifiers.offset): the bar's insets (the keyboard's and the navigation bar's together) have their
 * bottom side taken in px for the density given, and the item's offset function turns that and the density into the
 * bar's offset.
 */
class InsetsOffsetLambda(
    @JvmField val offsetFor: Function2<Any?, Any?, Any?>,
    @JvmField val insets: WindowInsets,
    @JvmField val density: Density,
    @JvmField val kind: Byte
) : Function1<Density, IntOffset> {
    override fun invoke(receiver: Density): IntOffset =
        offsetFor(insets.getBottom(density), density) as IntOffset
}
