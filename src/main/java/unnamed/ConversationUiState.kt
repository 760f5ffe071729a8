package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicLong

/**
 * The conversation screen's state, remembered per controller (rememberConversationUiState): the
 * in-chat search (its query and whether it is open, from the values the screen starts with), the
 * focus of the search field, the id of the selected search match, whether the screen has started
 * its first load, and the running load job that is cancelled when the screen leaves.
 */
class ConversationUiState(query: String, initiallyOpen: Boolean) {
    /** The search's mode as rememberConversationUiState makes the state (null when made without one). */
    @JvmField
    var options: SearchMode? = null

    /** The state with the search's [options] (rememberConversationUiState). */
    constructor(query: String, initiallyOpen: Boolean, options: SearchMode) : this(query, initiallyOpen) {
        this.options = options
    }

    /**
     * How many times the conversation was opened again from the full-screen load error's retry
     * (SuspendBlock 3 counts one when ChatController.open returns).
     */
    @JvmField
    val attempts: AtomicLong = AtomicLong()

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

    /** Set when a backfill of older messages ended without bringing any (the screen shows its error). */
    @JvmField
    val backfillNoProgress: MutableState<Boolean> = mutableStateOf(false)

    /** Set once a load has found the chat empty (the screen shows its empty state when nothing loads). */
    @JvmField
    val showEmptyState: MutableState<Boolean> = mutableStateOf(false)

    /** Where the timeline is to scroll: a search match's anchor (DragRecognizer sets it with [scrollPending]). */
    @JvmField
    val scrollAnchor: MutableState<ConversationSearchScrollAnchor?> = mutableStateOf(null)

    /** Reads [scrollAnchor] as a load starts (startLoadingItem hands it to the load around the match). */
    @JvmField
    val anchorTracker: AnchorTracker = AnchorTracker()

    /** Set when [scrollAnchor] waits to be scrolled to. */
    @JvmField
    val scrollPending: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the next search result is selected on its own (one-shot: MultiActionTask clears it). */
    @JvmField
    val autoSelect: MutableState<Boolean> = mutableStateOf(true)

    /** The list key of the selected search result's entry. */
    @JvmField
    val selection: MutableState<Any?> = mutableStateOf(null)

    /** A request the screen's sheet action raises as it closes (ActionTask 27). */
    @JvmField
    val i: MutableState<Boolean> = mutableStateOf(false)

    /** The timeline index of each message id that the list has laid out. */
    @JvmField
    val positions: MutableMap<String, Int> = HashMap()

    /** The height of each message row that the list has laid out, by message id (ScrollOffsetCalculator2 centres a row by it while the row is off screen). */
    @JvmField
    val measuredSizes: MutableMap<String, Int> = HashMap()

    /** The load that runs beside [loadJob] (a backfill towards a selected message), cancelled with it. */
    @JvmField
    val pendingJob: MutableState<Job?> = mutableStateOf(null)

    /** [pendingJob]'s running job. */
    fun getPendingJob(): Job? = pendingJob.value

    /** The load's flags, cleared before a new load starts (DeferredAction2). */
    @JvmField
    val loadState: LoadFlags = LoadFlags()

    /** Makes the scope of each new load; making one ends the one before. */
    @JvmField
    val scopeFactory: LoadScopes = LoadScopes()

    /** The load before [loadJob] (a backfill towards a selected message): [pendingJob]'s job. */
    fun previousJob(): Job? = pendingJob.value

    /** The in-chat search's running query job. */
    @JvmField
    val searchJobState: MutableState<Job?> = mutableStateOf(null)

    fun searchJob(): Job? = searchJobState.value

    /** The running backfill of older messages. */
    @JvmField
    val backfillJobState: MutableState<Job?> = mutableStateOf(null)

    fun backfillJob(): Job? = backfillJobState.value

    /** The in-chat search's last result (cleared when the conversation is reset). */
    @JvmField
    val searchResult: MutableState<Any?> = mutableStateOf(null)

    /** The anchor a reset conversation reloads around, read once and cleared (resetConversationState). */
    @JvmField
    val pendingAnchor: MutableState<Any?> = mutableStateOf(null)

    /** Counts the conversation's resets: a load started for an older generation is stale. */
    @JvmField
    val generation: MutableState<Long> = mutableStateOf(0L)

    /** The load's flags under resetConversationState's name ([loadState]). */
    @JvmField
    val pagingController: LoadFlags = loadState

    /** Waits out the search field's quiet period before a query runs. */
    @JvmField
    val debouncer: Debouncer = Debouncer()

    /** Whether the search bar is open (its field then takes the focus). */
    fun isReady(): Boolean = isSearchActive.value

    /** Takes [scrollAnchor] at the moment a load starts. */
    inner class AnchorTracker {
        fun snapshot(): ConversationSearchScrollAnchor? = scrollAnchor.value
    }

    /** The flags a load sets: cleared before the next load. */
    inner class LoadFlags {
        fun reset() {
            backfillNoProgress.value = false
            showEmptyState.value = false
            scrollPending.value = false
        }
    }

    /**
     * Runs an action once calls stop coming: each call waits [debounce]'s time and acts only if no
     * later call (or [cancel]) came in meanwhile.
     */
    class Debouncer {
        private val calls = java.util.concurrent.atomic.AtomicLong()

        suspend fun debounce(waitMillis: Long, key: Any?, action: suspend () -> Unit) {
            val call = calls.incrementAndGet()
            kotlinx.coroutines.delay(waitMillis)
            if (calls.get() == call) {
                action()
            }
        }

        /** Drops the call that is waiting. */
        fun cancel() {
            calls.incrementAndGet()
        }
    }

    /** The scopes of the loads: a load's scope stays alive until the next one is made. */
    class LoadScopes {
        private var current: ChatScope? = null

        @Synchronized
        fun create(): ChatScope {
            current?.let { (it.value as java.util.concurrent.atomic.AtomicBoolean).set(false) }
            val scope = ChatScope(java.util.concurrent.atomic.AtomicBoolean(true), LOAD_SCOPE_KIND)
            current = scope
            return scope
        }
    }

    companion object {
        /** ChatScope's kind for a conversation load's scope (its value: whether it is alive). */
        const val LOAD_SCOPE_KIND: Byte = 12
    }
}

/** Whether a conversation load's scope (ConversationUiState.LoadScopes) is still the newest one. */
val ChatScope.isAlive: Boolean
    get() = (value as? java.util.concurrent.atomic.AtomicBoolean)?.get() ?: false
