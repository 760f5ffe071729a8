package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * HapticFeedback's performHapticFeedback (mangled, so Java hands it on here) with the type's packed value
 * (ActionTask 2's `((r67) feedback).a(0)`, r67 being the platform HapticFeedback as R8 named it).
 */
object HapticFeedbacks {
    @JvmStatic
    fun perform(feedback: HapticFeedback, type: Int) = feedback.performHapticFeedback(HapticFeedbackType(type))
}
