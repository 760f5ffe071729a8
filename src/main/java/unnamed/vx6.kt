package unnamed

import androidx.compose.foundation.layout.PaddingValues

/**
 * foundation's PaddingValues from its four sides in dp under the name DescriptionUtils.composeContent makes its
 * default content padding by: Paddings.paddingValues's padding, handed on.
 */
class vx6(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by Paddings.paddingValues(start, top, end, bottom, 0)
