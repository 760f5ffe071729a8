package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The share of picked items into a chat (StateMachineTask 15, run through [AppViewModel.runJob] while
 * the busy flag is set): the chat's id and the items go into the result state as one staged share,
 * which the chat reads, and the busy flag is cleared when the job ends, so a next share can start.
 */
class ShareTask(
    @JvmField val viewModel: AppViewModel,
    @JvmField val groupId: String,
    @JvmField val items: List<Any?>,
    @JvmField val resultState: MutableState<Any?>,
    @JvmField val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            resultState.value = groupId to items.toList()
        } finally {
            busy.value = false
        }
    }
}
