package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** ui's RectangleShape under the media screens' type name: its outline is RectangleShape's. */
object RectShape : Shape by RectangleShape
