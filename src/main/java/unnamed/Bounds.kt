package unnamed

import androidx.compose.ui.geometry.Rect

/** Rect's constants under the names the screens give them; the type itself is Rect (issue 7, NAMES.md). */
object Bounds {
    @JvmField val ZERO: Rect = Rect.Zero
    @JvmField val EMPTY: Rect = Rect.Zero
}
