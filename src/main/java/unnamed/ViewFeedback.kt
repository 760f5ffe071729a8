package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType



/** Performs the feedback of the given type (0: Compose's LongPress on Android, HapticFeedbackConstants.LONG_PRESS). */
fun HapticFeedback.perform(type: Int) = performHapticFeedback(HapticFeedbackType(type))
