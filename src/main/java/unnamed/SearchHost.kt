package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** What a message's long press starts with (MessageSearchAction): select(type) gives the feedback of that type. */
interface SearchHostApi {
    fun select(type: Int)
}

/**
 * The screen's HapticFeedback as MessageSearchAction holds it: select(0) is the long press's feedback
 * (HapticFeedbackType.LongPress is Android's LONG_PRESS, 0).
 */
class SearchHost(private val feedback: HapticFeedback) : SearchHostApi {
    override fun select(type: Int) = feedback.performHapticFeedback(HapticFeedbackType(type))
}
