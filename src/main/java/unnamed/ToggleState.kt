@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.Handle as FieldHandle
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A text field's selection state as the closure's release code reads it, a plain holder of the members its callers
 * use: [holder] is the state itself, through which CleanupTask 6 reaches the [session] whose running job it cancels
 * on release, and [pendingJob], the job it drops then. (ScreenStateHolder, ToggleLambda, RosterSync and
 * DmAppStateWorker 9/10 hand it on.)
 */
class ToggleState {
    @JvmField val holder: ToggleState = this

    @JvmField var session: ToolbarManager? = null

    @JvmField var pendingJob: Job? = null

    /** The clipboard the field's menu pastes from, and whether it holds something (the menu's Paste entry). */
    @JvmField var clipboard: android.content.ClipboardManager? = null

    @JvmField var canPaste: Boolean = false

    /** Re-reads the clipboard before the menu opens (MediaMixUi.ConditionalBanner's secondary click). */
    fun updateClipboardEntry() {
        canPaste = clipboard?.hasPrimaryClip() == true
    }

    /** Whether the field is used by touch rather than by a mouse alone, as its last pointer event tells ([collectFrom]). */
    var isInTouchMode by mutableStateOf(true)

    /**
     * Follows the input mode through every pointer event the field's gesture scope sees, before its other gestures do
     * (RosterSync's touch-mode job, one of those DmAppStateWorker 9/10 launch side by side): an event of mouse pointers
     * only leaves touch mode, any other enters it.
     */
    suspend fun collectFrom(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                isInTouchMode = !event.changes.all { it.type == PointerType.Mouse }
            }
        }
    }

    /*
     * The field's selection observers and gestures, as foundation's text field selection state runs them
     * (ToggleStateTask / StateLoader 1 and 2, RosterSync 2 and 3): the text as the field shows it, the cursor handle and
     * the text toolbar's request.
     */

    /** The text as the field shows it: its changes hide the cursor handle and drop the toolbar (StateLoader 1). */
    var text: CharSequence by mutableStateOf("")

    /** Whether the cursor handle shows: a tap on a field with text shows it, a change of the text hides it. */
    var showCursorHandle by mutableStateOf(false)

    /** Where the text toolbar is asked for in the field (a long press asks for it there); null when it is not. */
    var toolbarRect: Rect? by mutableStateOf(null)

    /** Whether the toolbar shows now, as StateLoader 2 last set it from [toolbarBounds]. */
    var textToolbarShown by mutableStateOf(false)

    /**
     * Where the toolbar shows: the asked-for place while the field is used by touch and no selection handle is dragged,
     * else nowhere (StateLoader 2's source).
     */
    val toolbarBounds: Rect?
        get() = if (isInTouchMode && draggingHandle == null) toolbarRect else null

    /** Where the selection's start and end handles stand in the field (a long press selects at its place). */
    var startHandlePosition by mutableStateOf(Offset.Unspecified)

    var endHandlePosition by mutableStateOf(Offset.Unspecified)

    /** The selection handle a drag holds; null when none is dragged. */
    private var draggingHandle: FieldHandle? by mutableStateOf(null)

    /** Reads again what the menu can paste (StateLoader 0). */
    suspend fun refresh() = updateClipboardEntry()

    /** A change of the text (StateLoader 1): the cursor handle hides, the toolbar's request is dropped. */
    fun onTextChanged() {
        showCursorHandle = false
        toolbarRect = null
    }

    /** The toolbar shows over [bounds], or not at all for null (StateLoader 2); the menu re-reads the clipboard first. */
    fun showToolbar(bounds: Rect?) {
        if (bounds != null) updateClipboardEntry()
        textToolbarShown = bounds != null
        listeners.forEach { it.onToggled(textToolbarShown) }
    }

    /** Who is told when the toolbar shows or hides; a closing resource takes its listener off (CompositeLambda kind 3). */
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<ToggleListener>()

    fun register(listener: ToggleListener) {
        listeners.add(listener)
    }

    fun unregister(listener: ToggleListener) {
        listeners.remove(listener)
    }

    /** A long press at [position] (RosterSync 3): the selection's handles stand there and the toolbar is asked for there. */
    fun requestToolbar(position: Offset) {
        startHandlePosition = position
        endHandlePosition = position
        toolbarRect = if (enabledState.value) Rect(position, position) else null
    }

    /**
     * The field's taps (RosterSync 2): a tap shows the cursor handle when there is text, and drops a toolbar that was
     * asked for, as a text field's tap does.
     */
    suspend fun awaitFrom(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = {
            showCursorHandle = enabledState.value && text.isNotEmpty()
            toolbarRect = null
        })
    }

    /**
     * Shows the text toolbar where it was asked for, or hides it for [show] false, after the menu has read the
     * clipboard again ([refresh]), as [showToolbar] does. UpdateStateContinuation is its frame, which re-enters with the
     * flag false and hands back what it was resumed with. Reading chosen: nothing calls it; the frame's flag decides it.
     */
    fun updateState(show: Boolean, continuation: Continuation<*>): Any? {
        if (continuation is UpdateStateContinuation && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        return suspend {
            if (show) refresh()
            showToolbar(if (show) toolbarBounds else null)
        }.startCoroutineUninterceptedOrReturn(UpdateStateContinuation(this, continuation))
    }

    /**
     * Toggles the text toolbar: a shown toolbar hides, a hidden one shows over [bounds] (where it was asked for when
     * null) after the menu has read the clipboard again, as [updateState] does. ToggleContinuation is its frame, which
     * re-enters with null and hands back what it was resumed with. Reading chosen: nothing calls it; its name decides it.
     */
    fun toggle(bounds: Rect?, continuation: Continuation<*>): Any? {
        if (continuation is ToggleContinuation && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        return suspend {
            if (textToolbarShown) {
                showToolbar(null)
            } else {
                refresh()
                showToolbar(bounds ?: toolbarBounds)
            }
        }.startCoroutineUninterceptedOrReturn(ToggleContinuation(this, continuation))
    }

    /**
     * Follows the drags of a selection handle through [scope], the start's or the end's ([isStartHandle]), as foundation's
     * text field selection state does: a drag begins where the handle stands and holds it, moves it by the distance
     * dragged so far, and lets go of it when it ends or is cancelled, or the gestures stop while it still holds it; a
     * handle that stands nowhere (no selection yet) is not held.
     * RetryCoroutine is its frame: where the drag began, its distance so far and the handle, kept across the wait; it
     * re-enters with null and false and hands back what it was resumed with.
     */
    fun toggle(scope: PointerInputScope?, isStartHandle: Boolean, continuation: Continuation2): Any? {
        if (continuation is RetryCoroutine && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = RetryCoroutine(this, continuation)
        frame.firstRef = StateRef().apply { value = Offset.Unspecified }
        frame.secondRef = StateRef().apply { value = Offset.Zero }
        frame.flow = if (isStartHandle) FieldHandle.SelectionStart else FieldHandle.SelectionEnd
        return suspend { dragHandle(scope!!, frame) }.startCoroutineUninterceptedOrReturn(frame)
    }

    private suspend fun dragHandle(scope: PointerInputScope, frame: RetryCoroutine) {
        val begin = frame.firstRef
        val total = frame.secondRef
        val handle = frame.flow
        val isStart = handle == FieldHandle.SelectionStart
        fun moveHandle(position: Offset) {
            draggingHandle = handle
            if (isStart) startHandlePosition = position else endHandlePosition = position
        }
        fun onDragStop() {
            if ((begin.value as Offset).isSpecified) {
                draggingHandle = null
                begin.value = Offset.Unspecified
                total.value = Offset.Zero
            }
        }
        try {
            scope.detectDragGestures(
                onDragStart = {
                    val position = if (isStart) startHandlePosition else endHandlePosition
                    begin.value = position
                    total.value = Offset.Zero
                    if (position.isSpecified) moveHandle(position)
                },
                onDragEnd = { onDragStop() },
                onDragCancel = { onDragStop() },
                onDrag = { _, delta ->
                    val from = begin.value as Offset
                    if (from.isSpecified) {
                        total.value = (total.value as Offset) + delta
                        moveHandle(from + (total.value as Offset))
                    }
                },
            )
        } finally {
            if (draggingHandle == handle) onDragStop()
        }
    }

    /**
     * Whether the field's selection works (FlagWatcher's steps, relayToggles): while it does not, the cursor handle and
     * the text toolbar stay hidden ([applyEnabled]). Reading chosen: the flag that FlagWatcher reads and sets and that
     * relayToggles follows is the selection's, as the rest of this state is.
     */
    val enabledState = mutableStateOf(true)

    fun setEnabled(enabled: Boolean) {
        enabledState.value = enabled
        applyEnabled(enabled)
    }

    /** Applies [enabled] to what shows: a disabled selection hides its cursor handle and drops its toolbar. */
    fun applyEnabled(enabled: Boolean) {
        if (enabled) return
        showCursorHandle = false
        toolbarRect = null
        showToolbar(null)
    }
}

/** Told when a field's text toolbar shows or hides (ToggleState.register). */
fun interface ToggleListener {
    fun onToggled(shown: Boolean)
}
