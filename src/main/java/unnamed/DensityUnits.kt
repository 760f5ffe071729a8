package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Pixels to dp (Density's toDp), as a plain float. */
fun Density.toDp(px: Float): Float = px.toDp().value

/** Dp to pixels (Density's toPx). */
fun Density.toPx(dp: Float): Float = dp.dp.toPx()
