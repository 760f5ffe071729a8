package unnamed

import androidx.compose.ui.graphics.Color

/** The container colours that labels (ChipRowLambda 27) take by tone, in tone order. */
class LabelPalette(@JvmField val containers: List<Color>)
