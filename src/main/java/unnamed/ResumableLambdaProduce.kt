package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ResumableLambda 28's producer, run on the UI dispatcher: each value of [state] is kept in [latest] and produced
 * into the produce scope, until the scope ends.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ProduceStateLambda(
    scope: ProduceStateScope<Any?>?,
    latest: ObjectHolder?,
    state: MutableState<Any?>?,
    completion: Continuation<Any?>?,
): Function2<Any?, Any?, Any?> {
    val produce: suspend CoroutineScope.() -> Unit = {
        snapshotFlow { state!!.value }.collect { value ->
            latest!!.value = value
            scope!!.value = value
        }
    }
    return produce as Function2<Any?, Any?, Any?>
}
