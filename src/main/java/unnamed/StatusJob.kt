package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import kotlin.coroutines.Continuation

/**
 * A text field's selection gestures, the third of the gesture jobs DmAppStateWorker 9 launches side by side (beside
 * RosterSync 0's touch mode and BackgroundJobCoroutine 11's taps), as foundation's text field runs them: a long press
 * asks for the field's focus ([requestFocus], TtsPickAction 9) and then for the text toolbar where it was pressed
 * ([ToggleState.requestToolbar]). The compiled lambda's completion comes before the kind (7), null there.
 */
class StatusJob(
    private val state: ToggleState,
    private val scope: NetworkMonitor,
    private val requestFocus: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        scope.detectTapGestures(onLongPress = { position ->
            requestFocus()
            state.requestToolbar(position)
        })
        return Unit
    }
}
