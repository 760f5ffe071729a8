package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The conversation list's last [presentation] (MessageSyncJob sets it with the list's rows) and the list [position] it was
 * at: ViewportIndexHandler follows the positions from there on, and does nothing while none was seen (null).
 */
class MutableHolder(@JvmField var presentation: Any? = null, @JvmField var position: Int? = null)

/**
 * The block a viewport change run launches (ViewportIndexHandler, kind 2): once the run is the current one, it marks
 * [state] (the viewport moved by the user). A reading: no file says more of what the run does.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SuspendStateBlock(state: MutableState<*>, completion: Continuation<*>?, kind: Byte): Function2<Any?, Any?, Any?> {
    val block: suspend (ScrollCommand) -> Unit = { command ->
        command.checkNotSuperseded()
        (state as MutableState<Any?>).value = true
    }
    return block as Function2<Any?, Any?, Any?>
}

/** ChatPresenter.resumeIfPossible for the last offset's callback as the conversation keeps it (of any types). */
@Suppress("UNCHECKED_CAST")
suspend fun ChatPresenter.resumeIfPossible(action: Function1<*, *>): Boolean = resumeIfPossible(action as Function1<Any, Boolean>)
