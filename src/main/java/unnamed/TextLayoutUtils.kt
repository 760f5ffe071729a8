package unnamed

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

/** Reads of a laid-out text that the selection code needs (BackgroundJobCoroutine 9). */
object TextLayoutUtils {
    /** The direction of the bidi run at [offset], which a selection anchor at that offset takes. */
    @JvmStatic
    fun directionAt(layout: TextLayoutResult, offset: Int): ResolvedTextDirection = layout.getBidiRunDirection(offset)
}
