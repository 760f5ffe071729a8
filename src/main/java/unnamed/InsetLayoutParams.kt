package unnamed

import android.graphics.Rect
import android.view.ViewGroup

/**
 * A list child's layout params with the insets the list's item decorations add around it ([decorInsets]), which
 * ObjectHolder's bounds check takes off the child's edges together with its margins.
 */
open class InsetLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField
    val decorInsets: Rect = Rect()
}
