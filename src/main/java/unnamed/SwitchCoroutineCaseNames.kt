package unnamed

// Names SwitchCoroutine.kt's cases 3 and 21 call; left out with SpeechController and the dictation service.

import dev.ipf.whitenoise.android.audio.ConversationDictationForegroundService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** SwitchCoroutine 21's snapshot block (kind 27): the dictation controller's session state. */
@Suppress("UNUSED_PARAMETER")
fun SnapshotBlock(controller: SpeechController, kind: Int): () -> Any? = { controller.sessionState.value }

/**
 * The collectors of SwitchCoroutine's snapshot flows. Kind 0 (case 3: a [CreatedValue], a scope and a suspend block):
 * each value is kept as the made value and the block is launched for it in the scope, the launch for the value before
 * cancelled (the latest value wins). Kind 1 (case 21: the dictation controller, the session marker the service was
 * started for, and the foreground service): the service stops itself once the controller's session is over (idle) or
 * the controller serves another session than the marker's.
 */
class FlowStepCollector(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val made = first as CreatedValue
            val scope = second as CoroutineScope
            val block = third as Function2<Any?, Any?, Any?>
            made.value = value
            made.state = CreateState.CREATED
            job?.cancel()
            job = scope.launch {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(value, continuation) }
            }
        } else {
            val controller = first as SpeechController
            val marker = second as String
            val service = third as ConversationDictationForegroundService
            if (value is IdleDictation || controller.sessionMarker != marker) {
                service.stopSelf()
            }
        }
    }
}
