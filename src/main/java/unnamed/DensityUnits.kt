package unnamed

import androidx.compose.ui.unit.Density

/** Pixels to dp (Density's toDp), as a plain float. */
fun Density.toDp(px: Float): Float = ax2.toDp(this, px)

/** Dp to pixels (Density's toPx). */
fun Density.toPx(dp: Float): Float = ax2.toPx(this, dp)
