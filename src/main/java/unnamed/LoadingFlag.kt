package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The conversation's "messages are being deleted" flag (PendingStateAction 4 holds it and hands it to
 * ConversationTimelineKt.notifyPendingItems, which raises it; BatchHideMessages lowers it when its pass ends): a
 * Boolean state, down at first.
 */
class LoadingFlag(state: MutableState<Boolean>) : MutableState<Boolean> by state {
    constructor() : this(mutableStateOf(false))
}

/** One message of a batch delete as BatchHideMessages reads its list and the retry state's failures. */
typealias MessageListEntry = DeleteAction

/** The same, as a failure the retry state keeps (BatchDeleteRetryState.failureStates). */
typealias LoadingFlagRecord = DeleteAction
