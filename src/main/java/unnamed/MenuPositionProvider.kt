package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

/**
 * Where the message actions menu opens (ForwardUiKt.ShowMessageActionsMenu), all in pixels: beside the pressed message
 * (the popup's anchor), [gap] away from it, above it when [preferAbove] and it fits there, else below, else above, else
 * as near as the frame allows; across, centred on the press ([anchorOffset] from the message's left edge) or, without
 * one, [horizontalMargin] in from the message's start. It stays [edgePadding] inside the frame's sides and
 * [verticalMargin] inside its top and bottom; the frame is [anchorState]'s, or the window. Before the menu is measured
 * it is taken as [menuWidth] wide (at most [maxWidth]) and as tall as its one-column layout ([firstOffset]) where that
 * fits the frame, else its two-column one ([secondOffset]), as MenuLayout lays it out.
 */
class MenuPositionProvider(
    private val anchorState: ActionsState,
    private val anchorOffset: Float?,
    private val preferAbove: Boolean,
    private val horizontalMargin: Int,
    private val verticalMargin: Int,
    private val firstOffset: Int,
    private val secondOffset: Int,
    private val menuWidth: Int,
    private val maxWidth: Int,
    private val edgePadding: Int,
    private val gap: Int,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val frame = anchorState.bounds.value ?: IntRect(0, 0, windowSize.width, windowSize.height)
        val width = if (popupContentSize.width > 0) popupContentSize.width else minOf(menuWidth, maxWidth)
        val height = when {
            popupContentSize.height > 0 -> popupContentSize.height
            firstOffset <= frame.height - 2 * verticalMargin -> firstOffset
            else -> secondOffset
        }

        val start = when {
            anchorOffset != null -> anchorBounds.left + anchorOffset.roundToInt() - width / 2
            layoutDirection == LayoutDirection.Ltr -> anchorBounds.left + horizontalMargin
            else -> anchorBounds.right - horizontalMargin - width
        }
        val minX = frame.left + edgePadding
        val x = start.coerceIn(minX, maxOf(minX, frame.right - edgePadding - width))

        val above = anchorBounds.top - gap - height
        val below = anchorBounds.bottom + gap
        val fitsAbove = above >= frame.top + verticalMargin
        val fitsBelow = below + height <= frame.bottom - verticalMargin
        val minY = frame.top + verticalMargin
        val y = when {
            preferAbove && fitsAbove -> above
            fitsBelow -> below
            fitsAbove -> above
            else -> below.coerceIn(minY, maxOf(minY, frame.bottom - verticalMargin - height))
        }
        return IntOffset(x, y)
    }
}
