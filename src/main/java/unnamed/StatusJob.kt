package unnamed

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import kotlin.coroutines.Continuation

/**
 * A text field's selection gestures, the third of the gesture jobs DmAppStateWorker 9 launches side by side (beside
 * RosterSync 0's touch mode and BackgroundJobCoroutine 11's taps), as RosterSync 3's TextFieldSelectionGestures runs
 * them for DmAppStateWorker 10: a long press, with or without a drag after it, asks for the field's focus
 * ([requestFocus], TtsPickAction 9) and then for the text toolbar where it was pressed ([ToggleState.requestToolbar]).
 * The compiled lambda's completion comes before the kind (7), null there.
 */
class StatusJob(
    private val state: ToggleState,
    private val scope: NetworkMonitor,
    private val requestFocus: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        scope.detectDragGesturesAfterLongPress(onDragStart = { position ->
            requestFocus()
            state.requestToolbar(position)
        }, onDrag = { change, _ -> change.consume() })
        return Unit
    }
}
