package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.Job

/**
 * The conversation screen's state, remembered per controller (rememberConversationUiState): the
 * in-chat search (its query and whether it is open, from the values the screen starts with), the
 * focus of the search field, the id of the selected search match, whether the screen has started
 * its first load, and the running load job that is cancelled when the screen leaves.
 */
class ConversationUiState(query: String, initiallyOpen: Boolean) {
    /** The search field's text. */
    @JvmField
    val searchQuery: MutableState<String> = mutableStateOf(query)

    /** Whether the search bar is open. */
    @JvmField
    val isSearchActive: MutableState<Boolean> = mutableStateOf(initiallyOpen)

    /** The focus of the search field (ToggleLoadingAction focuses it while the search is open). */
    @JvmField
    val attachmentStore: FocusRequester = FocusRequester()

    /** The message id of the search match that is selected (ValueSyncCoroutine picks it by index). */
    @JvmField
    val selected: MutableState<String?> = mutableStateOf(null)

    /**
     * [selected] under ConversationTimelineKt's name (selectAdjacentItem sets the match's id) and
     * ThreadMessageRenderer's (`highlight.selectedId`: the row of the selected match is highlighted).
     */
    @JvmField
    val selectedId: MutableState<String?> = selected

    /** The selected match's holder as ThreadMessageRenderer reads it (`highlight.selectedId`): this state. */
    @JvmField
    val highlight: ConversationUiState = this

    /** Set once the screen's first load has been launched (ToggleLoadingAction's kind 0). */
    @JvmField
    val loadingState: MutableState<Boolean> = mutableStateOf(false)

    /** The running load, cancelled when the state leaves the composition. */
    @JvmField
    val loadJob: MutableState<Job?> = mutableStateOf(null)

    /** The running load (startLoadingItem cancels and joins it before it sets a new [loadJob]). */
    fun currentJob(): Job? = loadJob.value

    /**
     * [loadJob] under DeferredAction2's name: its kind 0 sets the loader it launches for the
     * selected id here, as startLoadingItem sets [loadJob].
     */
    @JvmField
    val activeLoad: MutableState<Job?> = loadJob

    /** [currentJob] under DeferredAction2's name (the running load it cancels before a new one). */
    fun getLoadJob(): Job? = currentJob()

    /** The list key of the timeline's last visible entry, as the message sync last saw it (MessageSyncJob). */
    @JvmField
    val lastItemKey: MutableState<Any?> = mutableStateOf(null)
}
