@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE",
)

package unnamed

import androidx.compose.foundation.text.selection.isMouseOrTouchPad
import androidx.compose.foundation.text.textFieldScrollable
import androidx.compose.ui.input.pointer.pointerHoverIcon

import androidx.compose.foundation.text.filterWithValidation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.text.TextFieldScrollerPosition

/*
 * The transformed text of MediaComposablesKt's copy of foundation's legacy text field (EditableTextField), with the
 * text as the copy holds it (fw).
 */

/** foundation's filterWithValidation: the visual transformation's text, its offset mapping checked against the lengths. */
object kt9 {
    @JvmStatic
    fun a(transformation: VisualTransformation, text: fw): qf9 {
        val transformed = transformation.filterWithValidation(text.value)
        val mapping = transformed.offsetMapping
        return qf9(
            fw(transformed.text.text, transformed.text.spanStyles),
            object : mq6 {
                override fun originalToTransformed(offset: Int): Int = mapping.originalToTransformed(offset)

                override fun transformedToOriginal(offset: Int): Int = mapping.transformedToOriginal(offset)
            },
        )
    }
}

/**
 * ui-text's AnnotatedString.Builder seeded with a text: [Z] holds the style ranges added to it, [g] builds the text
 * with the seed's own styles and the added ones, an open range closed at the text's end.
 */
class dw(private val text: fw) {
    @JvmField val Z: MutableList<cw> = ArrayList()

    fun g(): fw = fw(text.Y, text.value.spanStyles + Z.map { it.b(text.Y.length) })
}

/**
 * The text field's undo history as the copy keeps its timing (foundation's UndoManager, whose timing fields are
 * private): [e] forces the next snapshot, [d] is when the last one was taken (null before any); [a] records a value,
 * kept in foundation's own UndoManager for undo and redo.
 */
class ip9 {
    @JvmField var e: Boolean = false

    @JvmField var d: Long? = null

    private val history = androidx.compose.foundation.text.UndoManager()

    /** UndoManager.makeSnapshot: the value becomes the newest entry, and a forced snapshot is no longer due. */
    fun a(value: androidx.compose.ui.text.input.TextFieldValue) {
        e = false
        history.makeSnapshot(value)
    }

    /** UndoManager.undo: the value before the newest entry (null when there is none), the newest kept for redo. */
    fun undo(): androidx.compose.ui.text.input.TextFieldValue? = history.undo()

    /** UndoManager.redo: the value last undone (null when there is none). */
    fun redo(): androidx.compose.ui.text.input.TextFieldValue? = history.redo()
}

/** The field's bring-into-view requester (foundation's BringIntoViewRequester). */
typealias ar0 = androidx.compose.foundation.relocation.BringIntoViewRequester

/** A new requester, as the field remembers one. */
fun ar0(): ar0 = androidx.compose.foundation.relocation.BringIntoViewRequester()


/** TextFieldScrollerPosition.Saver. */
val androidx.compose.foundation.text.TextFieldScrollerPosition.Companion.g: androidx.compose.runtime.saveable.Saver<TextFieldScrollerPosition, Any>
    get() = Saver

/** The position's orientation, as a state the copy reads. */
val TextFieldScrollerPosition.f: androidx.compose.runtime.State<androidx.compose.foundation.gestures.Orientation>
    get() = androidx.compose.runtime.derivedStateOf { orientation }

/** A new position along the orientation (kind 3), as the field's saveable state starts one. */
@Suppress("UNUSED_PARAMETER")
fun fc2(orientation: androidx.compose.foundation.gestures.Orientation, kind: Byte): () -> Any? = { TextFieldScrollerPosition(orientation) }

/** The autofill highlight's composition locals (foundation's LocalAutofillHighlightBrush and LocalAutofillHighlightColor). */
object xe0 {
    @JvmField val a = androidx.compose.foundation.text.LocalAutofillHighlightBrush

    @JvmField val b = androidx.compose.foundation.text.LocalAutofillHighlightColor
}



/** TextStyle's span style, as the copy reads the text's locales from it. */
val androidx.compose.ui.text.TextStyle.a: androidx.compose.ui.text.SpanStyle get() = toSpanStyle()

/** SpanStyle.localeList. */
val androidx.compose.ui.text.SpanStyle.k: androidx.compose.ui.text.intl.LocaleList? get() = localeList

/** A state's value read as a call, as the copy reads its states (MutableState.setValue's twin). */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** TextLayoutResult.getBidiRunDirection: the direction of the text at an offset (a selection handle's). */
fun androidx.compose.ui.text.TextLayoutResult.a(offset: Int): androidx.compose.ui.text.style.ResolvedTextDirection = getBidiRunDirection(offset)

/** TextLayoutResult.getCursorRect. */
fun androidx.compose.ui.text.TextLayoutResult.c(offset: Int): androidx.compose.ui.geometry.Rect = getCursorRect(offset)

/** TextLayoutResult.layoutInput. */
val androidx.compose.ui.text.TextLayoutResult.a: androidx.compose.ui.text.TextLayoutInput get() = layoutInput

/** The laid-out text as the copy holds a text (fw). */
val androidx.compose.ui.text.TextLayoutInput.a: fw get() = fw(text.text, text.spanStyles)

/** Rect.left. */
val androidx.compose.ui.geometry.Rect.a: Float get() = left

/** Rect.bottom. */
val androidx.compose.ui.geometry.Rect.d: Float get() = bottom


/** The cursor handle's anchor (x in the high half, y in the low half, as float bits) as an OffsetProvider. */
fun kj2(anchor: Long): androidx.compose.foundation.text.selection.OffsetProvider = androidx.compose.foundation.text.selection.OffsetProvider {
    androidx.compose.ui.geometry.Offset(Float.fromBits((anchor shr 32).toInt()), Float.fromBits(anchor.toInt()))
}

/**
 * The cursor handle's semantics (kind 1; TextFieldCursorHandle): the handle's info under SelectionHandles' key, a visible
 * Cursor handle at the packed anchor, anchored at its middle.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun un(anchor: Long, kind: Byte): (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit = { receiver ->
    receiver[SelectionHandles.SELECTION_HANDLE_INFO as androidx.compose.ui.semantics.SemanticsPropertyKey<SelectionHandleInfo>] =
        SelectionHandleInfo(
            androidx.compose.foundation.text.Handle.Cursor, anchor,
            androidx.compose.foundation.text.selection.SelectionHandleAnchor.Middle, true,
        )
}

/** foundation's CursorHandle at the provider's anchor, with its default touch target (wn.a, TextFieldCursorHandle). */
@androidx.compose.runtime.Composable
@JvmName("cursorHandle")
fun cursorHandle(offsetProvider: androidx.compose.foundation.text.selection.OffsetProvider, modifier: androidx.compose.ui.Modifier) =
    androidx.compose.foundation.text.CursorHandle(offsetProvider, modifier)

/** The field's scrolling inputs, as foundation's textFieldScrollable takes them: the position, enabled, the interactions. */
class t03(
    @JvmField val position: TextFieldScrollerPosition,
    @JvmField val enabled: Boolean,
    @JvmField val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
)

/** foundation's Modifier.textFieldScrollable for those inputs, with no overscroll effect (the copy gives none). */
fun hq1(scroll: t03): androidx.compose.ui.Modifier =
    androidx.compose.ui.Modifier.textFieldScrollable(scroll.position, scroll.interactionSource, scroll.enabled, null)

/**
 * foundation's updateSelectionTouchMode handler (kind 4; the copy's pointerInput keyed 8675309): every pointer event,
 * seen first, tells whether input comes by touch (not from a mouse or touchpad).
 */
@Suppress("UNUSED_PARAMETER")
fun lb1(updateTouchMode: (Any?) -> Unit, kind: Byte): androidx.compose.ui.input.pointer.PointerInputEventHandler =
    androidx.compose.ui.input.pointer.PointerInputEventHandler {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent(androidx.compose.ui.input.pointer.PointerEventPass.Initial)
                updateTouchMode(!event.isMouseOrTouchPad())
            }
        }
    }

/** ui's Modifier.pointerHoverIcon (the field's text pointer icon on hover). */
object rjb {
    @JvmStatic
    fun j(modifier: androidx.compose.ui.Modifier, icon: androidx.compose.ui.input.pointer.PointerIcon): androidx.compose.ui.Modifier =
        modifier.pointerHoverIcon(icon)
}

/** Modifier.then (the copy's key input modifier chained after the field's key-event handlers). */
fun androidx.compose.ui.Modifier.D(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)

/**
 * The field's value-change handler called as R8 names Function1's call (MediaComposablesKt.stopInputSession hands the
 * session's last value to v15.v before the session ends): its invoke.
 */
fun StateActionHandler.c(value: Any?): Any? = invoke(value)
