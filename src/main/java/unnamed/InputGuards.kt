package unnamed

import androidx.compose.runtime.MutableState

/** Guards on a search field's submit (StateMachineTask 23). */
object InputGuards {
    /** A query is submitted while none of the field's guard states is raised (holds true). Reading chosen. */
    @JvmStatic
    fun canSubmit(first: MutableState<*>, second: MutableState<*>, third: MutableState<*>): Boolean =
        first.value != true && second.value != true && third.value != true
}
