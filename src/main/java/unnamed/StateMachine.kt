package unnamed

import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * A text field's edit session as its effects drive it (SuspendActionLambda: 0 clears the pending mark, 1 starts,
 * 2 brings the session up to date with the mark, 3 stops; OnboardingSyncCoroutine 2 hands the pending edit to the
 * listener once the session is ready). An edit made while nothing took it stays pending until it is handed on.
 * Reading chosen (no file decides it): one class holds both callers' members, the session's readiness is its start.
 */
class StateMachine {
    /** What takes an edit: its text and selection. */
    fun interface Listener {
        fun submit(text: CharSequence, selection: TextRange)
    }

    @JvmField var listener: Listener? = null

    /** Whether an edit waits to be handed on. */
    @JvmField var pending = false

    /** Whether the last pending edit has been handed on. */
    @JvmField var flushed = false

    private var edit: Pair<CharSequence, TextRange>? = null
    private val ready = MutableStateFlow(false)

    /** The field's edit: held, and pending, until it is handed on. */
    fun edit(text: CharSequence, selection: TextRange) {
        edit = text to selection
        pending = true
        flushed = false
    }

    /** The session is ready: those waiting in [awaitReady] go on. */
    fun start() {
        ready.value = true
    }

    /** The session ends: a later [awaitReady] waits for the next [start]. */
    fun stop() {
        ready.value = false
    }

    /** With an edit pending the session is not flushed; with none, the held edit is dropped. */
    fun update(pending: Boolean) {
        if (pending) flushed = false else edit = null
    }

    suspend fun awaitReady() {
        ready.first { it }
    }

    /** The edit that waits, null when none does. */
    fun pendingEdit(): Pair<CharSequence, TextRange>? = if (pending) edit else null
}
