package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/** Where the reactions sheet's popup stands (ReactionComposables.ReactionGroupList hands DEFAULT to ChatFilterHost). */
object FilterDefaults {
    /** In the middle of the window, whatever it was opened from. */
    @JvmField
    val DEFAULT: PopupPositionProvider = object : PopupPositionProvider {
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize,
        ): IntOffset = IntOffset(
            ((windowSize.width - popupContentSize.width) / 2).coerceAtLeast(0),
            ((windowSize.height - popupContentSize.height) / 2).coerceAtLeast(0),
        )
    }
}
