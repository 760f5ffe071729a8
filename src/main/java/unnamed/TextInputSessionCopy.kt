@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("TextInputSessionCopy")

package unnamed

import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.text.focusedRectInRoot
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.foundation.text.input.internal.createLegacyPlatformTextInputServiceAdapter
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import java.util.concurrent.atomic.AtomicReference

/*
 * The input session of MediaComposablesKt's copy of foundation's legacy text field (EditableTextField,
 * startInputSession, stopInputSession, updateInputSessionLayout) under the names the copy gives it: foundation's
 * platform input service of a legacy field, ui-text's TextInputService and TextInputSession as the copy reads their
 * state, and ui-text's EditingBuffer that the field's edit state keeps.
 */

/**
 * The platform input service of a legacy text field (the copy's input holder): foundation's adapter, made as the
 * field remembers one (createLegacyPlatformTextInputServiceAdapter), under the copy's names for its calls.
 */
class np {
    private val adapter = createLegacyPlatformTextInputServiceAdapter()

    /** startInput: the keyboard edits the value; edit commands and ime actions come back. */
    @Suppress("UNCHECKED_CAST")
    fun e(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: (List<EditCommand>) -> Unit, onImeActionPerformed: Function1<*, *>) =
        adapter.startInput(value, imeOptions, onEditCommand) { action -> (onImeActionPerformed as (ImeAction) -> Any?).invoke(action) }

    /** stopInput. */
    fun d() = adapter.stopInput()

    fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) = adapter.updateState(oldValue, newValue)

    fun notifyFocusedRect(rect: Rect) = adapter.notifyFocusedRect(rect)

    fun updateTextLayoutResult(
        value: TextFieldValue,
        offsetMapping: OffsetMapping,
        layoutResult: TextLayoutResult,
        textFieldToRootTransform: (androidx.compose.ui.graphics.Matrix) -> Unit,
        innerTextFieldBounds: Rect,
        decorationBoxBounds: Rect,
    ) = adapter.updateTextLayoutResult(value, offsetMapping, layoutResult, textFieldToRootTransform, innerTextFieldBounds, decorationBoxBounds)

    /** The node that registers the field with this adapter while the field is attached (MediaComposablesKt's k15). */
    fun inputAdapterModifier(): androidx.compose.ui.Modifier = TextInputAdapterElement(adapter)

    /** A stylus moved past the handwriting slop over the field (MediaComposablesKt's handwriting, yk0): the platform's handwriting starts. */
    fun startStylusHandwriting() = adapter.startStylusHandwriting()
}

/** ui-text's TextInputService as the copy reads it: the platform service [a] and the running session [b]. */
class b79(@JvmField val a: np) {
    @JvmField val b = AtomicReference<e79?>(null)
}

/**
 * ui-text's TextInputSession: the service [a] it was started by and the platform service [b]; it is open while it
 * is the service's running session, and only an open session reaches the platform.
 */
class e79(@JvmField val a: b79, @JvmField val b: np) {
    val isOpen: Boolean get() = a.b.get() === this

    /** TextInputSession.updateState: the value change handed to the keyboard. */
    fun a(oldValue: TextFieldValue?, newValue: TextFieldValue): Boolean {
        if (isOpen) b.updateState(oldValue, newValue)
        return isOpen
    }

    /** TextInputSession.notifyFocusedRect: where the focused text is, in the root's coordinates. */
    fun notifyFocusedRect(rect: Rect): Boolean {
        if (isOpen) b.notifyFocusedRect(rect)
        return isOpen
    }

    /**
     * TextFieldDelegate.updateTextLayoutResult: with the inner field attached, the layout, its transform to the root,
     * the inner field's visible bounds and the decoration box's bounds in it go to the keyboard.
     */
    fun updateTextLayoutResult(
        value: TextFieldValue,
        offsetMapping: OffsetMapping,
        layoutResult: TextLayoutResult,
        inner: LayoutCoordinates,
        decorationBox: LayoutCoordinates,
    ) {
        if (!isOpen || !inner.isAttached) return
        b.updateTextLayoutResult(
            value, offsetMapping, layoutResult,
            { matrix -> inner.findRootCoordinates().transformFrom(inner, matrix) },
            inner.visibleBounds(),
            inner.localBoundingBoxOf(decorationBox, false),
        )
    }
}

/**
 * TextFieldDelegate.notifyFocusedRect (f0b.c): with focus, the box of the selection's end in the transformed text
 * (the character before it at the end, a default-sized box in an empty field) goes to the session in the root's
 * coordinates.
 */
fun notifyFocusedRect(
    value: TextFieldValue,
    delegate: r29,
    layoutResult: TextLayoutResult,
    coordinates: LayoutCoordinates,
    session: e79,
    hasFocus: Boolean,
    offsetMapping: OffsetMapping,
) {
    if (!hasFocus) return
    val focusOffset = offsetMapping.originalToTransformed(value.selection.max)
    session.notifyFocusedRect(
        focusedRectInRoot(layoutResult, coordinates, focusOffset) { computeSizeForDefaultText(delegate.b, delegate.g, delegate.h) },
    )
}

/** ui-text's EditingBuffer, the edit state's buffer (v15.d's Y). */
typealias cf0 = EditingBuffer

/** A buffer of the text with the packed selection (start in the high half). */
fun cf0(text: fw, selection: Long): cf0 = EditingBuffer(text.value, TextRange((selection shr 32).toInt(), selection.toInt()))

/** The buffer's composition, packed in a v79 (null with none), as the field's value gives it (TextFieldValue.c). */
fun EditingBuffer.g(): v79? = composition?.let { v79((it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL)) }

/** EditingBuffer.setSelection. */
fun EditingBuffer.p(start: Int, end: Int) = setSelection(start, end)

/** EditingBuffer.setComposition. */
fun EditingBuffer.o(start: Int, end: Int) = setComposition(start, end)

/** The composition's start; set to NOWHERE (-1) the composition ends, as the copy clears its bounds. */
var EditingBuffer.d: Int
    get() = compositionStart
    set(value) = if (value == EditingBuffer.NOWHERE) commitComposition() else setComposition(value, compositionEnd)

/** The composition's end; set to NOWHERE (-1) the composition ends. */
var EditingBuffer.e: Int
    get() = compositionEnd
    set(value) = if (value == EditingBuffer.NOWHERE) commitComposition() else setComposition(compositionStart, value)
