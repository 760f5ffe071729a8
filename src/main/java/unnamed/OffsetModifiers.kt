package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's offset modifier. */
object OffsetModifiers {
    /** Modifier.offset(x dp), y left at its default 0. */
    fun horizontalOffset(x: Float): Modifier = Modifier.offset(x = x.dp)
}
