package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The colours a text's highlights are drawn in (CompositeLambda kind 4): its matched ranges' and its selection's, as ARGB. */
class ResultHolderSource(@JvmField val matchArgb: Int, @JvmField val selectionArgb: Int)

/** A text's highlights drawn behind it (SupportCache 20): each matched range's rects, then the selection's. */
object TextHighlights {
    @JvmStatic
    fun draw(scope: DrawScope, holder: ResultHolder) {
        val source = holder.source
        drawRects(scope, holder.rects, Color(source.matchArgb))
        drawRects(scope, holder.selectionRects, Color(source.selectionArgb))
    }

    private fun drawRects(scope: DrawScope, rects: List<*>?, color: Color) {
        rects?.forEach {
            val rect = it as Rect
            scope.drawRect(color, Offset(rect.left, rect.top), Size(rect.width, rect.height))
        }
    }
}
