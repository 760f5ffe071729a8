package unnamed

import androidx.compose.ui.graphics.Color

/** A label's container colour and the colour of its text on it. */
class LabelColors(val container: Color, val content: Color)
