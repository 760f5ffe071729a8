package unnamed

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

/*
 * Library names under the names ChatStateReducer.kt gives them: its kind 2 (a date picker's displayed month
 * change) reads the picker's year range, and its kind 3 (an indication collector) redraws its node once a
 * press, hover or focus flag changed.
 */

/** The date picker's range of years, whose start the first page's year is. */
typealias YearSpan = IntRange

/** Compose UI's draw invalidation of a drawing node. */
object NodeDrawing {
    @JvmStatic
    fun invalidate(node: DrawModifierNode) = node.invalidateDraw()
}
