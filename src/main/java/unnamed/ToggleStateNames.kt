@file:JvmName("ToggleStateNames")

package unnamed

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/*
 * The text field selection state's observers and gestures under the names StateLoader and RosterSync (first commit)
 * call them by: foundation's observeTextChanges / observeTextToolbarVisibility and its selection gestures, over
 * ToggleState's text, cursor handle and toolbar request.
 */

/** What the observers read (StateLoader): kind 4 the toolbar's bounds (null: none), kind 5 the text as shown. */
fun StateReader(owner: ToggleState, kind: Int): () -> Any? =
    if (kind == 4) { { owner.toolbarBounds } } else { { owner.text } }

/** What the observers do with each value (StateLoader): kind 0 a text change, kind 1 the toolbar's bounds to show. */
fun StateCollector(owner: ToggleState, kind: Int): FlowCollector<Any?> =
    if (kind == 0) FlowCollector { owner.onTextChanged() } else FlowCollector { owner.showToolbar(it as Rect?) }

/** The equivalence of the text observer's values: two texts are one when their characters are (StateLoader 1). */
object StateEquivalence {
    @JvmField
    val DEFAULT: (Any?, Any?) -> Boolean = { old, new ->
        if (old is CharSequence && new is CharSequence) old.toString() == new.toString() else old == new
    }
}

/**
 * The text observer's downstream without its first value (StateLoader 1: the text as the observer starts, which is no
 * change): [skipped] counts the values held back; [kind] is the compiled lambda's kind its caller gives (4).
 */
class CountingCollector(
    private val skipped: StyleResult,
    private val downstream: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (skipped.value >= 1) downstream.emit(value) else skipped.value++
    }
}

/**
 * The flow without each value whose key ([keySelector]) is equivalent ([areEquivalent]) to the last passed one's, as
 * kotlinx's distinctUntilChangedBy runs with an equivalence (ComposeMath.withBrushDefaults).
 */
fun distinctByKey(source: Flow<Any?>, keySelector: (Any?) -> Any?, areEquivalent: (Any?, Any?) -> Boolean): Flow<Any?> = flow {
    var hasLast = false
    var lastKey: Any? = null
    source.collect { value ->
        val key = keySelector(value)
        if (!hasLast || !areEquivalent(lastKey, key)) {
            hasLast = true
            lastKey = key
            emit(value)
        }
    }
}

/** A long press on the field (RosterSync 3, kind 1): the toolbar is asked for where it was pressed. */
class ToggleCallback(private val state: ToggleState, @Suppress("UNUSED_PARAMETER") kind: Int) : (Offset) -> Unit {
    override fun invoke(position: Offset) = state.requestToolbar(position)
}

/**
 * The field's selection gestures (RosterSync 3, read there as InputDispatcher through an import alias, since
 * InputDispatcher is the launcher shortcuts' inputs): a long press, with or without a drag after it, hands its place
 * to [context].
 */
object TextFieldSelectionGestures {
    suspend fun dispatch(scope: PointerInputScope, context: ToggleCallback) {
        scope.detectDragGesturesAfterLongPress(onDragStart = context, onDrag = { change, _ -> change.consume() })
    }
}
