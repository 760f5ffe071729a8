@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.selection.awaitSelectionGestures
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.text.heightInLines
import androidx.compose.foundation.text.textFieldScroll
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.ui.unit.toSize
import androidx.compose.foundation.text.contextmenu.modifier.showTextContextMenuOnSecondaryClick
import androidx.compose.foundation.text.contextmenu.modifier.textContextMenuToolbarHandler
import androidx.compose.foundation.text.contextmenu.modifier.addTextContextMenuComponentsWithContext
import androidx.compose.foundation.internal.isReadSupported
import androidx.compose.foundation.internal.isWriteSupported
import androidx.compose.foundation.text.textItem
import androidx.compose.foundation.text.selection.addPlatformTextContextMenuItems
import androidx.compose.foundation.text.isTypedEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.foundation.internal.readAnnotatedString
import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.textSelectionRange
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.isEditable
import androidx.compose.ui.semantics.getTextLayoutResult
import androidx.compose.ui.semantics.setText
import androidx.compose.ui.semantics.insertTextAtCursor
import androidx.compose.ui.semantics.setSelection
import androidx.compose.ui.semantics.onImeAction
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.copyText
import androidx.compose.ui.semantics.cutText
import androidx.compose.ui.semantics.pasteText
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.foundation.text.tapPressTextFieldModifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.launch
import androidx.compose.foundation.text.selection.containsInclusive
import androidx.compose.foundation.text.selection.visibleBounds
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The keyboard's edits of MediaComposablesKt's text field copy (startInputSession, kind 27): foundation's
 * TextFieldDelegate.onEditCommand. The commands are applied to the edit state's buffer in order, the new value (the
 * buffer's text, selection and composition) becomes the edit state's value, goes to the running session first and
 * then to the field's value change handler.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun sq3(processor: v15.Edit, onValueChange: Function1<*, *>, sessionHolder: Ref.ObjectRef<Any?>, kind: Byte): (List<EditCommand>) -> Unit =
    { commands ->
        val buffer = processor.Y as cf0
        commands.forEach { it.applyTo(buffer) }
        val newValue = TextFieldValue(buffer.toAnnotatedString(), buffer.selection, buffer.composition)
        processor.X = newValue
        (sessionHolder.element as e79?)?.a(null, newValue)
        (onValueChange as (TextFieldValue) -> Any?).invoke(newValue)
    }

/**
 * The field's autofill highlight (kind 7, drawn with the content): the content, then the brush over the whole field
 * while the highlight is on or the value was just autofilled (the state's s and t).
 */
@Suppress("UNUSED_PARAMETER")
fun p92(state: v15, brush: Brush, kind: Byte): (androidx.compose.ui.graphics.drawscope.ContentDrawScope) -> Unit = { scope ->
    scope.drawContent()
    if (state.s.value as Boolean || state.t.value as Boolean) scope.drawRect(brush)
}

/**
 * foundation's TextFieldSelectionManager as MediaComposablesKt's text field copy keeps it, with the undo history it
 * was made with: the field rewrites its inputs on every pass (b the offset mapping, f the visual transformation, c_2
 * the value change handler, d the field state, e the value, w the value's selection, h the clipboard, i the coroutine
 * scope, k the haptics, l the focus requester, m whether the field is editable, n whether it is enabled, j the
 * platform's selection behaviours); u is the value when the toolbar was last shown.
 */
class q59(@JvmField val undoManager: ip9?) {
    @JvmField var b: mq6 = object : mq6 {
        override fun originalToTransformed(offset: Int): Int = offset

        override fun transformedToOriginal(offset: Int): Int = offset
    }

    @JvmField var f: androidx.compose.ui.text.input.VisualTransformation = androidx.compose.ui.text.input.VisualTransformation.None

    @JvmField var c_2: Function1<*, *>? = null

    @JvmField var d: v15? = null

    @JvmField val e: androidx.compose.runtime.MutableState<TextFieldValue> = androidx.compose.runtime.mutableStateOf(TextFieldValue())

    @JvmField var w: v79? = null

    @JvmField var h: androidx.compose.ui.platform.Clipboard? = null

    @JvmField var i: kotlinx.coroutines.CoroutineScope? = null

    @JvmField var k: androidx.compose.ui.hapticfeedback.HapticFeedback? = null

    @JvmField var l: androidx.compose.ui.focus.FocusRequester? = null

    @JvmField val m: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(true)

    @JvmField val n: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(true)

    @JvmField var j: androidx.compose.foundation.text.selection.PlatformSelectionBehaviors? = null

    @JvmField var u: TextFieldValue = TextFieldValue()

    /** The handle being dragged (TextFieldSelectionManager.draggingHandle), null when none is. */
    @JvmField val A: androidx.compose.runtime.MutableState<androidx.compose.foundation.text.Handle?> =
        androidx.compose.runtime.mutableStateOf(null)

    /** Where the drag is now, in the decoration box (TextFieldSelectionManager.currentDragPosition). */
    @JvmField val z: androidx.compose.runtime.MutableState<androidx.compose.ui.geometry.Offset?> =
        androidx.compose.runtime.mutableStateOf(null)

    /** The value (TextFieldSelectionManager.value). */
    fun l(): TextFieldValue = e.value

    /** The transformed text the field lays out (TextFieldSelectionManager.transformedText): its delegate's text. */
    fun k(): fw? = d?.a?.a

    /** What shows and hides the field's text toolbar (foundation's context menu toolbar requester). */
    @JvmField val toolbarRequester: androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequester =
        androidx.compose.foundation.text.contextmenu.modifier.ToolbarRequesterImpl()

    /**
     * TextFieldSelectionManager.showSelectionToolbar: the toolbar shows for an enabled field in touch mode (both read
     * without observing them).
     */
    fun s() {
        val shows = androidx.compose.runtime.snapshots.Snapshot.withoutReadObservation {
            n.value && d?.q?.value != false
        }
        if (shows) toolbarRequester.show()
    }

    /** TextFieldSelectionManager.hideSelectionToolbar. */
    fun m() = toolbarRequester.hide()

    /**
     * TextFieldSelectionManager.deselect with no position: a selection collapses to its end (through the value change
     * handler), no handle shows and the toolbar hides.
     */
    @Suppress("UNCHECKED_CAST")
    fun deselect() {
        val value = l()
        if (!value.selection.collapsed) {
            (c_2 as ((TextFieldValue) -> Any?)?)?.invoke(value.copy(selection = androidx.compose.ui.text.TextRange(value.selection.max)))
        }
        d?.k?.value = a84.None
        m()
    }

    /**
     * TextFieldSelectionManager.deselect at a tap's position: a selection collapses to the tapped offset (its end while
     * the field is not laid out), and the cursor's handle shows for a text that is not empty; the toolbar hides.
     */
    @Suppress("UNCHECKED_CAST")
    fun deselect(position: androidx.compose.ui.geometry.Offset) {
        val value = l()
        if (!value.selection.collapsed) {
            val layout = d?.d()?.a
            val offset = if (layout != null) b.transformedToOriginal(layout.getOffsetForPosition(position)) else value.selection.max
            (c_2 as ((TextFieldValue) -> Any?)?)?.invoke(value.copy(selection = androidx.compose.ui.text.TextRange(offset)))
        }
        d?.k?.value = if (value.text.isNotEmpty()) a84.Cursor else a84.None
        m()
    }

    /**
     * TextFieldSelectionManager.enterSelectionMode: an unfocused field asks for the focus, the value is kept as the one
     * the selection started from, the floating toolbar shows and the selection's handles show.
     */
    fun enterSelectionMode() {
        if (d?.b() == false) l?.requestFocus()
        u = l()
        d?.l?.value = true
        s()
        d?.k?.value = a84.Selection
    }

    /**
     * TextFieldSelectionManager.selectAll: the whole text is selected, kept as the selection's starting value, and
     * selection mode starts with the floating toolbar.
     */
    @Suppress("UNCHECKED_CAST")
    fun selectAll() {
        val value = l()
        val selected = TextFieldValue(value.annotatedString, androidx.compose.ui.text.TextRange(0, value.text.length))
        (c_2 as ((TextFieldValue) -> Any?)?)?.invoke(selected)
        u = u.copy(selection = selected.selection)
        enterSelectionMode()
    }

    /** The selection layout of the last selection update and the drag's raw offset then (updateSelection's memory). */
    private var previousSelectionLayout: androidx.compose.foundation.text.selection.SelectionLayout? = null
    private var previousRawDragOffset: Int = -1
    private var dragBeginPosition: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Zero
    private var dragTotalDistance: androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset.Zero

    /** The layout as foundation's text field reads it: the text layout with the inner field's and decoration box's coordinates. */
    private fun layoutProxy(): LayoutProxy? =
        d?.d()?.let { LayoutProxy(it.a, it.c, it.b) }

    /**
     * TextFieldSelectionManager.getHandlePosition: where the start (or end) handle points in the inner field, from the
     * layout of the transformed text (Unspecified before the field is laid out).
     */
    fun getHandlePosition(isStartHandle: Boolean): androidx.compose.ui.geometry.Offset {
        val layout = d?.d()?.a ?: return androidx.compose.ui.geometry.Offset.Unspecified
        val text = k()?.Y ?: return androidx.compose.ui.geometry.Offset.Unspecified
        val selection = l().selection
        val offset = b.originalToTransformed(if (isStartHandle) selection.start else selection.end).coerceIn(0, text.length)
        return androidx.compose.foundation.text.selection.getSelectionHandleCoordinates(layout, offset, isStartHandle, selection.reversed)
    }

    /**
     * TextFieldSelectionManager.updateSelection: the selection that a drag to [position] makes (the moving handle's
     * offset, adjusted as [adjustment] says on foundation's selection layout), handed to the value change handler when
     * it differs, with a haptic tick for a touch that changes more than the direction; the handles' and the toolbar's
     * state follow.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun updateSelection(
        value: TextFieldValue,
        position: androidx.compose.ui.geometry.Offset,
        isStartOfSelection: Boolean,
        isStartHandle: Boolean,
        adjustment: androidx.compose.foundation.text.selection.SelectionAdjustment,
        isTouchBasedSelection: Boolean,
    ): androidx.compose.ui.text.TextRange {
        val proxy = layoutProxy() ?: return androidx.compose.ui.text.TextRange.Zero
        val previousTransformed = androidx.compose.ui.text.TextRange(
            b.originalToTransformed(value.selection.start),
            b.originalToTransformed(value.selection.end),
        )
        val currentOffset = proxy.getOffsetForPosition(position, false)
        val rawStart = if (isStartHandle || isStartOfSelection) currentOffset else previousTransformed.start
        val rawEnd = if (!isStartHandle || isStartOfSelection) currentOffset else previousTransformed.end
        val previousLayout = previousSelectionLayout
        val previousRaw = if (isStartOfSelection || previousLayout == null || previousRawDragOffset == -1) -1 else previousRawDragOffset
        val selectionLayout = androidx.compose.foundation.text.selection.getTextFieldSelectionLayout(
            proxy.value, rawStart, rawEnd, previousRaw, previousTransformed, isStartOfSelection, isStartHandle,
        )
        if (!selectionLayout.shouldRecomputeSelection(previousLayout)) return value.selection
        previousSelectionLayout = selectionLayout
        previousRawDragOffset = currentOffset
        val adjusted = adjustment.adjust(selectionLayout)
        val newSelection = androidx.compose.ui.text.TextRange(
            b.transformedToOriginal(adjusted.start.offset),
            b.transformedToOriginal(adjusted.end.offset),
        )
        if (newSelection == value.selection) return value.selection
        val onlyReversed = newSelection.reversed != value.selection.reversed &&
            androidx.compose.ui.text.TextRange(newSelection.end, newSelection.start) == value.selection
        val bothCollapsed = newSelection.collapsed && value.selection.collapsed
        if (isTouchBasedSelection && value.text.isNotEmpty() && !onlyReversed && !bothCollapsed) {
            k?.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.TextHandleMove)
        }
        (c_2 as ((TextFieldValue) -> Any?)?)?.invoke(TextFieldValue(value.annotatedString, newSelection))
        if (!isTouchBasedSelection) {
            d?.l?.value = !newSelection.collapsed
            if (!newSelection.collapsed) s() else m()
        }
        d?.q?.value = isTouchBasedSelection
        d?.m?.value = !newSelection.collapsed && isHandleVisible(true)
        d?.n?.value = !newSelection.collapsed && isHandleVisible(false)
        d?.o?.value = newSelection.collapsed && isHandleVisible(true)
        return newSelection
    }

    /** The height of the line the start (or end) handle stands on (0 before the field is laid out). */
    fun handleLineHeight(isStartHandle: Boolean): Float {
        val layout = d?.d()?.a ?: return 0f
        val selection = l().selection
        val offset = b.originalToTransformed(if (isStartHandle) selection.start else selection.end)
            .coerceIn(0, layout.layoutInput.text.length)
        val line = layout.getLineForOffset(offset)
        return layout.getLineBottom(line) - layout.getLineTop(line)
    }

    /** A handle's position in the decoration box (TextFieldSelectionManager.getAdjustedCoordinates). */
    private fun adjustedCoordinates(position: androidx.compose.ui.geometry.Offset): androidx.compose.ui.geometry.Offset =
        layoutProxy()?.translateInnerToDecorationCoordinates(position) ?: position

    /**
     * TextFieldSelectionManager.handleDragObserver: a selection handle's drag. Down marks the handle dragged at its
     * position; the drag moves that end of the selection (character by character, by words once it goes fast); the
     * toolbar hides while dragging and shows again at the end.
     */
    internal fun handleDragObserver(isStartHandle: Boolean): androidx.compose.foundation.text.TextDragObserver =
        object : androidx.compose.foundation.text.TextDragObserver {
            override fun onDown(point: androidx.compose.ui.geometry.Offset) {
                A.value = if (isStartHandle) androidx.compose.foundation.text.Handle.SelectionStart else androidx.compose.foundation.text.Handle.SelectionEnd
                z.value = adjustedCoordinates(getHandlePosition(isStartHandle))
            }

            override fun onUp() {
                A.value = null
                z.value = null
            }

            override fun onStart(startPoint: androidx.compose.ui.geometry.Offset, adjustment: androidx.compose.foundation.text.selection.SelectionAdjustment) {
                dragBeginPosition = adjustedCoordinates(getHandlePosition(isStartHandle))
                z.value = dragBeginPosition
                dragTotalDistance = androidx.compose.ui.geometry.Offset.Zero
                previousRawDragOffset = -1
                d?.q?.value = true
                d?.l?.value = false
                m()
            }

            override fun onDrag(delta: androidx.compose.ui.geometry.Offset) {
                dragTotalDistance += delta
                val position = dragBeginPosition + dragTotalDistance
                z.value = position
                updateSelection(
                    l(), position, false, isStartHandle,
                    androidx.compose.foundation.text.selection.SelectionAdjustment.CharacterWithWordAccelerate, true,
                )
            }

            override fun onStop() {
                A.value = null
                z.value = null
                d?.l?.value = true
                s()
            }

            override fun onCancel() {}
        }

    /** Where a long-press selection began in the text (null before one began on the text). */
    private var dragBeginOffsetInText: Int? = null

    /**
     * TextFieldSelectionManager.touchSelectionObserver: a long press (then drag) selects. A press past the text's end
     * puts the cursor at that line's end; on the text it selects as the gesture's adjustment says (a word) and the drag
     * extends the selection's end by words; the toolbar hides while dragging and shows at the end.
     */
    internal val touchSelectionObserver: androidx.compose.foundation.text.TextDragObserver =
        object : androidx.compose.foundation.text.TextDragObserver {
            override fun onDown(point: androidx.compose.ui.geometry.Offset) {}

            override fun onUp() {}

            @Suppress("UNCHECKED_CAST")
            override fun onStart(startPoint: androidx.compose.ui.geometry.Offset, adjustment: androidx.compose.foundation.text.selection.SelectionAdjustment) {
                if (!n.value || A.value != null) return
                A.value = androidx.compose.foundation.text.Handle.SelectionEnd
                previousRawDragOffset = -1
                m()
                val proxy: LayoutProxy? = layoutProxy()
                if (proxy != null && !proxy.isPositionOnText(startPoint)) {
                    val offset = b.transformedToOriginal(proxy.getLineEnd(proxy.getLineForVerticalPosition(startPoint.y), false))
                    k?.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.TextHandleMove)
                    enterSelectionMode()
                    (c_2 as ((TextFieldValue) -> Any?)?)?.invoke(
                        TextFieldValue(l().annotatedString, androidx.compose.ui.text.TextRange(offset, offset)),
                    )
                    return
                }
                if (l().text.isEmpty()) return
                enterSelectionMode()
                val started = updateSelection(
                    l().copy(selection = androidx.compose.ui.text.TextRange.Zero), startPoint, true, false, adjustment, true,
                )
                dragBeginOffsetInText = started.start
                dragBeginPosition = startPoint
                z.value = startPoint
                dragTotalDistance = androidx.compose.ui.geometry.Offset.Zero
            }

            override fun onDrag(delta: androidx.compose.ui.geometry.Offset) {
                if (!n.value || l().text.isEmpty()) return
                dragTotalDistance += delta
                val proxy: LayoutProxy? = layoutProxy()
                if (proxy != null) {
                    val position = dragBeginPosition + dragTotalDistance
                    z.value = position
                    if (dragBeginOffsetInText == null && !proxy.isPositionOnText(position)) {
                        val startOffset = b.transformedToOriginal(proxy.getOffsetForPosition(dragBeginPosition, true))
                        val endOffset = b.transformedToOriginal(proxy.getOffsetForPosition(position, true))
                        val adjustment = if (startOffset == endOffset) {
                            androidx.compose.foundation.text.selection.SelectionAdjustment.None
                        } else {
                            androidx.compose.foundation.text.selection.SelectionAdjustment.Word
                        }
                        updateSelection(l(), position, false, false, adjustment, true)
                    } else {
                        val startOffset = dragBeginOffsetInText ?: proxy.getOffsetForPosition(dragBeginPosition, false)
                        val endOffset = proxy.getOffsetForPosition(position, false)
                        if (dragBeginOffsetInText == null && startOffset == endOffset) return
                        updateSelection(
                            l(), position, false, false, androidx.compose.foundation.text.selection.SelectionAdjustment.Word, true,
                        )
                    }
                }
                d?.l?.value = false
                m()
            }

            override fun onStop() = end()

            override fun onCancel() = end()

            private fun end() {
                A.value = null
                z.value = null
                d?.l?.value = true
                s()
                dragBeginOffsetInText = null
            }
        }

    /**
     * TextFieldSelectionManager.mouseSelectionObserver: a mouse press focuses and starts selecting (by the click's
     * adjustment: characters, words or paragraphs), a drag or a shift-click extends it; the cursor's or the selection's
     * handle state follows.
     */
    internal val mouseSelectionObserver: androidx.compose.foundation.text.selection.MouseSelectionObserver =
        object : androidx.compose.foundation.text.selection.MouseSelectionObserver {
            private fun select(position: androidx.compose.ui.geometry.Offset, isStart: Boolean, adjustment: androidx.compose.foundation.text.selection.SelectionAdjustment) {
                val selection = updateSelection(l(), position, isStart, false, adjustment, false)
                d?.k?.value = if (selection.collapsed) a84.Cursor else a84.Selection
            }

            override fun onExtend(downPosition: androidx.compose.ui.geometry.Offset): Boolean {
                if (layoutProxy() == null) return false
                previousRawDragOffset = -1
                select(downPosition, false, androidx.compose.foundation.text.selection.SelectionAdjustment.None)
                return true
            }

            override fun onExtendDrag(dragPosition: androidx.compose.ui.geometry.Offset): Boolean {
                if (!n.value || l().text.isEmpty() || layoutProxy() == null) return false
                select(dragPosition, false, androidx.compose.foundation.text.selection.SelectionAdjustment.None)
                return true
            }

            override fun onStart(
                downPosition: androidx.compose.ui.geometry.Offset,
                adjustment: androidx.compose.foundation.text.selection.SelectionAdjustment,
                clickCount: Int,
            ): Boolean {
                if (!n.value || l().text.isEmpty() || layoutProxy() == null) return false
                l?.requestFocus()
                dragBeginPosition = downPosition
                previousRawDragOffset = -1
                enterSelectionMode()
                select(downPosition, true, adjustment)
                return true
            }

            override fun onDrag(
                dragPosition: androidx.compose.ui.geometry.Offset,
                adjustment: androidx.compose.foundation.text.selection.SelectionAdjustment,
            ): Boolean {
                if (!n.value || l().text.isEmpty() || layoutProxy() == null) return false
                select(dragPosition, false, adjustment)
                return true
            }

            override fun onDragDone() {}
        }

    /** TextFieldSelectionManager.exitSelectionMode: the floating toolbar hides and no handle shows. */
    fun exitSelectionMode() {
        d?.l?.value = false
        m()
        d?.k?.value = a84.None
    }

    /** The value with the text replaced and the cursor at [cursor] (TextFieldSelectionManager's createTextFieldValue). */
    @Suppress("UNCHECKED_CAST")
    private fun replaceValue(text: androidx.compose.ui.text.AnnotatedString, cursor: Int) {
        (c_2 as ((TextFieldValue) -> Any?)?)?.invoke(TextFieldValue(text, androidx.compose.ui.text.TextRange(cursor)))
        d?.k?.value = a84.None
    }

    /**
     * TextFieldSelectionManager.copy: the selected text goes to the clipboard (in the field's scope); the selection then
     * collapses to its end and no handle shows.
     */
    fun copy() {
        val value = l()
        if (value.selection.collapsed) return
        val selected = value.annotatedString.subSequence(value.selection.min, value.selection.max)
        i?.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            h?.setClipEntry(selected.toClipEntry())
        }
        replaceValue(value.annotatedString, value.selection.max)
    }

    /**
     * TextFieldSelectionManager.cut: the selected text goes to the clipboard and out of the value, the cursor stays
     * where the selection began; the next edit starts a new undo entry.
     */
    fun cut() {
        val value = l()
        if (value.selection.collapsed) return
        val text = value.annotatedString
        val selected = text.subSequence(value.selection.min, value.selection.max)
        i?.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            h?.setClipEntry(selected.toClipEntry())
        }
        replaceValue(text.subSequence(0, value.selection.min) + text.subSequence(value.selection.max, text.length), value.selection.min)
        undoManager?.e = true
    }

    /**
     * TextFieldSelectionManager.paste: the clipboard's text replaces the selection (or goes in at the cursor), the cursor
     * follows it; the next edit starts a new undo entry. Nothing happens while the clipboard holds no text.
     */
    fun paste() {
        i?.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            val entry = h?.getClipEntry() ?: return@launch
            val pasted = entry.readAnnotatedString() ?: return@launch
            val value = l()
            val text = value.annotatedString
            replaceValue(
                text.subSequence(0, value.selection.min) + pasted + text.subSequence(value.selection.max, text.length),
                value.selection.min + pasted.length,
            )
            undoManager?.e = true
        }
    }

    /**
     * TextFieldSelectionManager.isSelectionHandleInVisibleBound: whether the start (or end) handle's position lies
     * within the field's visible bounds; false while the layout is not of the current text.
     */
    fun isHandleVisible(isStartHandle: Boolean): Boolean {
        val coordinates = d?.d()?.c ?: return false
        val layout = d?.d()?.a ?: return false
        if (k()?.Y != layout.layoutInput.text.text) return false
        val selection = l().selection
        val offset = if (isStartHandle) selection.start else selection.end
        val position = androidx.compose.foundation.text.selection.getSelectionHandleCoordinates(
            layout, b.originalToTransformed(offset), isStartHandle, selection.reversed,
        )
        return coordinates.visibleBounds().containsInclusive(position)
    }
}

/** The selection manager's dispose effect (kind 0): the toolbar hides when the manager leaves the composition. */
@Suppress("UNUSED_PARAMETER")
fun ij2(manager: q59, kind: Byte):
    androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult = {
    onDispose { manager.m() }
}

/** EditableTextField's restart: composes the field again with the same arguments. */
class fj2(
    val value: TextFieldValue,
    val onValueChange: Function1<Any?, Any?>,
    val modifier: androidx.compose.ui.Modifier,
    val textStyle: androidx.compose.ui.text.TextStyle,
    val visualTransformation: VisualTransformation,
    val onTextLayout: Function1<Any?, Any?>,
    val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
    val cursorBrush: androidx.compose.ui.graphics.SolidColor,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val imeOptions: ImeOptions,
    val keyboardActions: KeyboardActions,
    val enabled: Boolean,
    val decorationBox: Function3<Any?, Any?, Any?, Any?>,
    val changed: Int,
    val changed1: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        EditableTextField(
            value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout, interactionSource, cursorBrush,
            softWrap, maxLines, minLines, imeOptions, keyboardActions, enabled, decorationBox, composer,
            RecomposeFlags.updateChangedFlags(this.changed or 1), RecomposeFlags.updateChangedFlags(this.changed1),
        )
    }
}

/** TextFieldSelectionHandles' restart: composes the handles again with the same arguments. */
class mi0(val manager: q59, val show: Boolean, val changed: Int) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        TextFieldSelectionHandles(manager, show, composer, RecomposeFlags.updateChangedFlags(this.changed or 1))
    }
}

/**
 * TextFieldCursorHandle's restart (kind 28, under y1's name beside its Java kind 18): composes the cursor handle again
 * with the same arguments.
 */
fun y1(manager: q59, changed: Int, kind: Byte): (androidx.compose.runtime.Composer, Int) -> Unit {
    check(kind.toInt() == 28) { "y1: unknown kind $kind" }
    return { composer, _ -> TextFieldCursorHandle(manager, composer, RecomposeFlags.updateChangedFlags(changed or 1)) }
}

/**
 * The field's stylus handwriting start (kind 4, under yk0's name beside ChatListScroll's class), as foundation's
 * CoreTextField hands it to stylusHandwriting: a field that shows a keyboard (not a password field) asks the platform
 * to start handwriting.
 */
fun yk0(showKeyboard: Boolean, inputHolder: np, kind: Byte): () -> Unit {
    check(kind.toInt() == 4) { "yk0: unknown kind $kind" }
    return { if (showKeyboard) inputHolder.startStylusHandwriting() }
}

/**
 * foundation's previewKeyEventToDeselectOnBack (kind 8, under q6's name beside its Java list-key class): while the
 * selection's handles show, a released back key deselects and is consumed; other keys pass.
 */
fun q6(state: v15, manager: q59, kind: Byte): (androidx.compose.ui.input.key.KeyEvent) -> Boolean {
    check(kind.toInt() == 8) { "q6: unknown kind $kind" }
    return { keyEvent ->
        if (state.k.value == a84.Selection &&
            keyEvent.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_BACK &&
            keyEvent.type == androidx.compose.ui.input.key.KeyEventType.KeyUp
        ) {
            manager.deselect()
            true
        } else {
            false
        }
    }
}

/**
 * The field's tap (kind 3; CoreTextField's tapPressTextFieldModifier callback): an unfocused field takes the focus, a
 * focused one shows the keyboard; then, while focused and enabled, the cursor moves to the tapped offset (the cursor's
 * handle shows for a text that is not empty), or a selection in force is dropped at the tap.
 */
@Suppress("UNCHECKED_CAST")
fun k44(
    kind: Byte,
    state: v15,
    focusRequester: androidx.compose.ui.focus.FocusRequester,
    manager: q59,
    offsetMapping: mq6,
    enabled: Boolean,
): (androidx.compose.ui.geometry.Offset) -> Unit {
    check(kind.toInt() == 3) { "k44: unknown kind $kind" }
    return { position ->
        if (!state.b()) focusRequester.requestFocus() else state.c?.show()
        if (state.b() && enabled) {
            if (state.k.value != a84.Selection) {
                val layout = state.d()?.a
                if (layout != null) {
                    val offset = offsetMapping.transformedToOriginal(layout.getOffsetForPosition(position))
                    val current = state.d.X as TextFieldValue
                    state.v.invoke(current.copy(selection = androidx.compose.ui.text.TextRange(offset)))
                    if (current.text.isNotEmpty()) state.k.value = a84.Cursor
                }
            } else {
                manager.deselect(position)
            }
        }
    }
}

/**
 * The tap's pointer modifier (kind 1, in Modifier.composed): foundation's tapPressTextFieldModifier, which reports the
 * press to the interaction source and calls [onTap] with the tap's position.
 */
@Suppress("UNCHECKED_CAST")
fun oj8(
    onTap: (androidx.compose.ui.geometry.Offset) -> Unit,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    kind: Byte,
): Function3<Any?, Any?, Any?, Any?> {
    check(kind.toInt() == 1) { "oj8: unknown kind $kind" }
    val factory: @androidx.compose.runtime.Composable androidx.compose.ui.Modifier.() -> androidx.compose.ui.Modifier = {
        androidx.compose.ui.Modifier.tapPressTextFieldModifier(interactionSource, true, onTap)
    }
    return factory as Function3<Any?, Any?, Any?, Any?>
}

/**
 * foundation's text field cursor (kind 11, in Modifier.composed): while the field has focus, nothing is selected and
 * the brush has a colour, a line of 2 dp at the value's cursor blinks in the brush (CursorAnimationState), starting
 * visible again on each change of the text or selection.
 */
@Suppress("UNCHECKED_CAST")
fun j64(
    cursorBrush: androidx.compose.ui.graphics.SolidColor,
    state: v15,
    value: TextFieldValue,
    offsetMapping: mq6,
    kind: Byte,
): Function3<Any?, Any?, Any?, Any?> {
    check(kind.toInt() == 11) { "j64: unknown kind $kind" }
    val factory: @androidx.compose.runtime.Composable androidx.compose.ui.Modifier.() -> androidx.compose.ui.Modifier = {
        val cursorAlpha = androidx.compose.runtime.remember {
            androidx.compose.foundation.text.input.internal.CursorAnimationState(true)
        }
        if (state.b() && value.selection.collapsed && cursorBrush.value != androidx.compose.ui.graphics.Color.Unspecified) {
            androidx.compose.runtime.LaunchedEffect(value.annotatedString, value.selection) {
                cursorAlpha.snapToVisibleAndAnimate()
            }
            androidx.compose.ui.Modifier.drawWithContent {
                drawContent()
                val alpha = cursorAlpha.cursorAlpha
                if (alpha != 0f) {
                    val transformed = offsetMapping.originalToTransformed(value.selection.start)
                    val rect = state.d()?.a?.getCursorRect(transformed) ?: androidx.compose.ui.geometry.Rect(0f, 0f, 0f, 0f)
                    val width = 2.dp.toPx()
                    val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2)
                    drawLine(
                        cursorBrush,
                        androidx.compose.ui.geometry.Offset(x, rect.top),
                        androidx.compose.ui.geometry.Offset(x, rect.bottom),
                        width,
                        alpha = alpha,
                    )
                }
            }
        } else {
            androidx.compose.ui.Modifier
        }
    }
    return factory as Function3<Any?, Any?, Any?, Any?>
}

/**
 * foundation's calculateSelectionMagnifierCenterAndroid for the copy: while a handle is dragged over a text that is laid
 * out, the magnifier centres on the dragged offset's line, at the drag's x kept within the line (Unspecified, hidden,
 * once the drag is farther from the line than half the magnifier's width), half way down the line.
 */
fun q59.magnifierCenter(magnifierSize: androidx.compose.ui.unit.IntSize): androidx.compose.ui.geometry.Offset {
    val unspecified = androidx.compose.ui.geometry.Offset.Unspecified
    val dragPosition = z.value ?: return unspecified
    val text = k()?.Y
    if (text.isNullOrEmpty()) return unspecified
    val rawOffset = when (A.value) {
        null -> return unspecified
        androidx.compose.foundation.text.Handle.Cursor, androidx.compose.foundation.text.Handle.SelectionStart -> l().selection.start
        androidx.compose.foundation.text.Handle.SelectionEnd -> l().selection.end
    }
    val result = d?.d() ?: return unspecified
    val textOffset = b.originalToTransformed(rawOffset).coerceIn(0, text.length)
    val inner = result.c
    val box = result.b
    val local = if (inner != null && box != null && inner.isAttached && box.isAttached) inner.localPositionOf(box, dragPosition) else dragPosition
    val layout = result.a
    val line = layout.getLineForOffset(textOffset)
    val lineStart = layout.getLineLeft(line)
    val lineEnd = layout.getLineRight(line)
    val centerX = local.x.coerceIn(minOf(lineStart, lineEnd), maxOf(lineStart, lineEnd))
    if (magnifierSize != androidx.compose.ui.unit.IntSize.Zero && kotlin.math.abs(local.x - centerX) > magnifierSize.width / 2) {
        return unspecified
    }
    val top = layout.getLineTop(line)
    val bottom = layout.getLineBottom(line)
    return androidx.compose.ui.geometry.Offset(centerX, (bottom - top) / 2 + top)
}

/**
 * foundation's textFieldMagnifier (kind 24, in Modifier.composed; the field shows it with its handles): where the
 * platform has a magnifier, it follows [magnifierCenter] with the selection magnifier's animation, and the size it
 * reports is kept for the next centre.
 */
@Suppress("UNCHECKED_CAST")
fun a5(manager: q59, kind: Byte): Function3<Any?, Any?, Any?, Any?> {
    check(kind.toInt() == 24) { "a5: unknown kind $kind" }
    val factory: @androidx.compose.runtime.Composable androidx.compose.ui.Modifier.() -> androidx.compose.ui.Modifier = {
        if (!androidx.compose.foundation.isPlatformMagnifierSupported()) {
            androidx.compose.ui.Modifier
        } else {
            val density = androidx.compose.ui.platform.LocalDensity.current
            val magnifierSize = androidx.compose.runtime.remember {
                androidx.compose.runtime.mutableStateOf(androidx.compose.ui.unit.IntSize.Zero)
            }
            androidx.compose.ui.Modifier.animatedSelectionMagnifier(
                magnifierCenter = { manager.magnifierCenter(magnifierSize.value) },
                platformMagnifier = { center ->
                    androidx.compose.ui.Modifier.magnifier(
                        sourceCenter = { center() },
                        onSizeChanged = { size ->
                            magnifierSize.value = with(density) {
                                androidx.compose.ui.unit.IntSize(size.width.roundToPx(), size.height.roundToPx())
                            }
                        },
                        useTextDefault = true,
                    )
                },
            )
        }
    }
    return factory as Function3<Any?, Any?, Any?, Any?>
}

/**
 * foundation's legacyTextInputAdapter (CoreTextField's `legacyTextInputAdapter(adapter, state, manager)`): the field
 * registers with [inputHolder]'s adapter while attached (TextInputAdapterElement); the copy's [state] and [manager] are
 * not foundation's, so the adapter's node does without them.
 */
@Suppress("UNUSED_PARAMETER")
fun k15(inputHolder: np, state: v15, manager: q59): androidx.compose.ui.Modifier = inputHolder.inputAdapterModifier()

/**
 * The field's edit through its running input session, as foundation's TextFieldDelegate.onEditCommand applies an
 * accessibility edit: the commands go through the edit state's buffer and the session; without a session the value
 * [fallback] goes straight to the value change handler.
 */
private fun v15.applyEdit(commands: List<EditCommand>, fallback: TextFieldValue) {
    val session = e
    if (session != null) {
        val holder = Ref.ObjectRef<Any?>()
        holder.element = session
        sq3(d, v, holder, 27).invoke(commands)
    } else {
        v.invoke(fallback)
    }
}

/**
 * CoreTextField's semantics (merging its descendants): the transformed text and the selection, disabled and password
 * marks, editable while enabled, the layout for accessibility, setting and inserting text, setting the selection
 * (entering or leaving selection mode), the ime action, a click that focuses (or shows the keyboard), a long click that
 * starts selecting, and copy, cut and paste as the value and the field allow them.
 */
fun nj2(
    transformedText: qf9,
    value: TextFieldValue,
    state: v15,
    enabled: Boolean,
    isPassword: Boolean,
    offsetMapping: mq6,
    manager: q59,
    imeOptions: ImeOptions,
    focusRequester: androidx.compose.ui.focus.FocusRequester,
): androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.semantics(true) {
    editableText = transformedText.a.value
    textSelectionRange = value.selection
    if (!enabled) disabled()
    if (isPassword) password()
    isEditable = enabled
    getTextLayoutResult { results ->
        val layout = state.d()
        if (layout != null) {
            results.add(layout.a)
            true
        } else {
            false
        }
    }
    if (enabled) {
        setText { text ->
            state.applyEdit(
                listOf(androidx.compose.ui.text.input.DeleteAllCommand(), androidx.compose.ui.text.input.CommitTextCommand(text, 1)),
                TextFieldValue(text.text, androidx.compose.ui.text.TextRange(text.text.length)),
            )
            true
        }
        insertTextAtCursor { text ->
            val selection = value.selection
            val newText = value.text.replaceRange(selection.start, selection.end, text)
            state.applyEdit(
                listOf(androidx.compose.ui.text.input.FinishComposingTextCommand(), androidx.compose.ui.text.input.CommitTextCommand(text, 1)),
                TextFieldValue(newText, androidx.compose.ui.text.TextRange(selection.start + text.length)),
            )
            true
        }
    }
    setSelection { selectionStart, selectionEnd, relativeToOriginalText ->
        val start = if (relativeToOriginalText) selectionStart else offsetMapping.transformedToOriginal(selectionStart)
        val end = if (relativeToOriginalText) selectionEnd else offsetMapping.transformedToOriginal(selectionEnd)
        if (!enabled) {
            false
        } else if (start == value.selection.start && end == value.selection.end) {
            false
        } else if (minOf(start, end) >= 0 && maxOf(start, end) <= value.annotatedString.length) {
            if (relativeToOriginalText || start == end) manager.exitSelectionMode() else manager.enterSelectionMode()
            state.v.invoke(TextFieldValue(value.annotatedString, androidx.compose.ui.text.TextRange(start, end)))
            true
        } else {
            manager.exitSelectionMode()
            false
        }
    }
    onImeAction(imeOptions.imeAction) {
        state.w.invoke(imeOptions.imeAction)
        true
    }
    onClick {
        if (!state.b()) focusRequester.requestFocus() else state.c?.show()
        true
    }
    onLongClick {
        manager.enterSelectionMode()
        true
    }
    if (!value.selection.collapsed && !isPassword) {
        copyText {
            manager.copy()
            true
        }
        if (enabled) {
            cutText {
                manager.cut()
                true
            }
        }
    }
    if (enabled) {
        pasteText {
            manager.paste()
            true
        }
    }
}

/**
 * foundation's EditProcessor.apply for the copy: the commands, after finishing any composition, go through the edit
 * state's buffer, whose text, selection and composition become the edit state's value.
 */
private fun v15.Edit.applyCommands(commands: List<EditCommand>): TextFieldValue {
    val buffer = Y as cf0
    androidx.compose.ui.text.input.FinishComposingTextCommand().applyTo(buffer)
    commands.forEach { it.applyTo(buffer) }
    val newValue = TextFieldValue(buffer.toAnnotatedString(), buffer.selection, buffer.composition)
    X = newValue
    return newValue
}

/**
 * foundation's textFieldKeyInput (TextFieldKeyInput.process, in Modifier.composed) for the copy: a typed character
 * (dead keys combined) goes in while editable; a key down that the platform's key mapping names runs its command on a
 * prepared selection of the value (moves, selections, deletions, new line or tab unless single-line, where a new line
 * runs the ime action; copy, cut and paste through the manager; undo and redo through the copy's history); a changed
 * value goes to [onValueChange], and the next edit starts a new undo entry.
 */
@Suppress("UNCHECKED_CAST")
fun k49(
    state: v15,
    manager: q59,
    value: TextFieldValue,
    editable: Boolean,
    singleLine: Boolean,
    offsetMapping: mq6,
    undoManager: ip9?,
    onValueChange: Function1<*, *>,
    imeAction: androidx.compose.ui.text.input.ImeAction,
): Function3<Any?, Any?, Any?, Any?> {
    val factory: @androidx.compose.runtime.Composable androidx.compose.ui.Modifier.() -> androidx.compose.ui.Modifier = {
        val preparedSelectionState = androidx.compose.runtime.remember {
            androidx.compose.foundation.text.selection.TextPreparedSelectionState()
        }
        val keyCombiner = androidx.compose.runtime.remember { androidx.compose.foundation.text.DeadKeyCombiner() }
        androidx.compose.ui.Modifier.onKeyEvent { event ->
            processKey(event, state, manager, value, editable, singleLine, offsetMapping, undoManager,
                onValueChange as (TextFieldValue) -> Any?, imeAction, preparedSelectionState, keyCombiner)
        }
    }
    return factory as Function3<Any?, Any?, Any?, Any?>
}

private fun processKey(
    event: androidx.compose.ui.input.key.KeyEvent,
    state: v15,
    manager: q59,
    value: TextFieldValue,
    editable: Boolean,
    singleLine: Boolean,
    offsetMapping: mq6,
    undoManager: ip9?,
    onValueChange: (TextFieldValue) -> Any?,
    imeAction: androidx.compose.ui.text.input.ImeAction,
    preparedSelectionState: androidx.compose.foundation.text.selection.TextPreparedSelectionState,
    keyCombiner: androidx.compose.foundation.text.DeadKeyCombiner,
): Boolean {
    val apply = { commands: List<EditCommand> -> onValueChange(state.d.applyCommands(commands)) }
    if (event.isTypedEvent) {
        val codePoint = keyCombiner.consume(event)
        if (codePoint != null) {
            if (!editable) return false
            apply(listOf(androidx.compose.ui.text.input.CommitTextCommand(StringBuilder(2).appendCodePoint(codePoint).toString(), 1)))
            preparedSelectionState.resetCachedX()
            return true
        }
    }
    if (event.type != androidx.compose.ui.input.key.KeyEventType.KeyDown) return false
    val command = androidx.compose.foundation.text.platformDefaultKeyMapping.map(event)
    if (command == null || (command.editsText && !editable)) return false
    var consumed = true
    val layout = state.d()
    val selection = androidx.compose.foundation.text.selection.TextFieldPreparedSelection(
        value,
        offsetMapping,
        layout?.let { androidx.compose.foundation.text.TextLayoutResultProxy(it.a, it.c, it.b) },
        preparedSelectionState,
    )
    with(selection) {
        val deleteBefore = { offset: Int? -> offset?.let { androidx.compose.ui.text.input.DeleteSurroundingTextCommand(this.selection.end - it, 0) } }
        val deleteAfter = { offset: Int? -> offset?.let { androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, it - this.selection.end) } }
        when (command) {
            androidx.compose.foundation.text.KeyCommand.COPY -> manager.copy()
            androidx.compose.foundation.text.KeyCommand.PASTE -> manager.paste()
            androidx.compose.foundation.text.KeyCommand.CUT -> manager.cut()
            androidx.compose.foundation.text.KeyCommand.LEFT_CHAR -> collapseLeftOr { moveCursorLeft() }
            androidx.compose.foundation.text.KeyCommand.RIGHT_CHAR -> collapseRightOr { moveCursorRight() }
            androidx.compose.foundation.text.KeyCommand.LEFT_WORD -> moveCursorLeftByWord()
            androidx.compose.foundation.text.KeyCommand.RIGHT_WORD -> moveCursorRightByWord()
            androidx.compose.foundation.text.KeyCommand.PREV_PARAGRAPH -> moveCursorPrevByParagraph()
            androidx.compose.foundation.text.KeyCommand.NEXT_PARAGRAPH -> moveCursorNextByParagraph()
            androidx.compose.foundation.text.KeyCommand.UP -> moveCursorUpByLine()
            androidx.compose.foundation.text.KeyCommand.DOWN -> moveCursorDownByLine()
            androidx.compose.foundation.text.KeyCommand.PAGE_UP -> moveCursorUpByPage()
            androidx.compose.foundation.text.KeyCommand.PAGE_DOWN -> moveCursorDownByPage()
            androidx.compose.foundation.text.KeyCommand.LINE_START -> moveCursorToLineStart()
            androidx.compose.foundation.text.KeyCommand.LINE_END -> moveCursorToLineEnd()
            androidx.compose.foundation.text.KeyCommand.LINE_LEFT -> moveCursorToLineLeftSide()
            androidx.compose.foundation.text.KeyCommand.LINE_RIGHT -> moveCursorToLineRightSide()
            androidx.compose.foundation.text.KeyCommand.HOME -> moveCursorToHome()
            androidx.compose.foundation.text.KeyCommand.END -> moveCursorToEnd()
            androidx.compose.foundation.text.KeyCommand.DELETE_PREV_CHAR ->
                deleteIfSelectedOr { deleteBefore(getPrecedingCharacterIndex()) }?.let(apply)
            androidx.compose.foundation.text.KeyCommand.DELETE_NEXT_CHAR ->
                deleteIfSelectedOr { deleteAfter(getNextCharacterIndex()) }?.let(apply)
            androidx.compose.foundation.text.KeyCommand.DELETE_PREV_WORD ->
                deleteIfSelectedOr { deleteBefore(getPreviousWordOffset()) }?.let(apply)
            androidx.compose.foundation.text.KeyCommand.DELETE_NEXT_WORD ->
                deleteIfSelectedOr { deleteAfter(getNextWordOffset()) }?.let(apply)
            androidx.compose.foundation.text.KeyCommand.DELETE_FROM_LINE_START ->
                deleteIfSelectedOr { deleteBefore(getLineStartByOffset()) }?.let(apply)
            androidx.compose.foundation.text.KeyCommand.DELETE_TO_LINE_END ->
                deleteIfSelectedOr { deleteAfter(getLineEndByOffset()) }?.let(apply)
            androidx.compose.foundation.text.KeyCommand.NEW_LINE ->
                if (!singleLine) apply(listOf(androidx.compose.ui.text.input.CommitTextCommand("\n", 1))) else state.w.invoke(imeAction)
            androidx.compose.foundation.text.KeyCommand.TAB ->
                if (!singleLine) apply(listOf(androidx.compose.ui.text.input.CommitTextCommand("\t", 1))) else consumed = false
            androidx.compose.foundation.text.KeyCommand.SELECT_ALL -> selectAll()
            androidx.compose.foundation.text.KeyCommand.SELECT_LEFT_CHAR -> moveCursorLeft().selectMovement()
            androidx.compose.foundation.text.KeyCommand.SELECT_RIGHT_CHAR -> moveCursorRight().selectMovement()
            androidx.compose.foundation.text.KeyCommand.SELECT_LEFT_WORD -> moveCursorLeftByWord().selectMovement()
            androidx.compose.foundation.text.KeyCommand.SELECT_RIGHT_WORD -> moveCursorRightByWord().selectMovement()
            androidx.compose.foundation.text.KeyCommand.SELECT_PREV_PARAGRAPH -> moveCursorPrevByParagraph().selectMovement()
            androidx.compose.foundation.text.KeyCommand.SELECT_NEXT_PARAGRAPH -> moveCursorNextByParagraph().selectMovement()
            androidx.compose.foundation.text.KeyCommand.SELECT_LINE_START -> moveCursorToLineStart().selectMovement()
            androidx.compose.foundation.text.KeyCommand.SELECT_LINE_END -> moveCursorToLineEnd().selectMovement()
            androidx.compose.foundation.text.KeyCommand.SELECT_LINE_LEFT -> moveCursorToLineLeftSide().selectMovement()
            androidx.compose.foundation.text.KeyCommand.SELECT_LINE_RIGHT -> moveCursorToLineRightSide().selectMovement()
            androidx.compose.foundation.text.KeyCommand.SELECT_UP -> moveCursorUpByLine().selectMovement()
            androidx.compose.foundation.text.KeyCommand.SELECT_DOWN -> moveCursorDownByLine().selectMovement()
            androidx.compose.foundation.text.KeyCommand.SELECT_PAGE_UP -> moveCursorUpByPage().selectMovement()
            androidx.compose.foundation.text.KeyCommand.SELECT_PAGE_DOWN -> moveCursorDownByPage().selectMovement()
            androidx.compose.foundation.text.KeyCommand.SELECT_HOME -> moveCursorToHome().selectMovement()
            androidx.compose.foundation.text.KeyCommand.SELECT_END -> moveCursorToEnd().selectMovement()
            androidx.compose.foundation.text.KeyCommand.DESELECT -> deselect()
            androidx.compose.foundation.text.KeyCommand.UNDO -> {
                undoManager?.a(value)
                undoManager?.undo()?.let { onValueChange(it) }
            }
            androidx.compose.foundation.text.KeyCommand.REDO -> undoManager?.redo()?.let { onValueChange(it) }
            androidx.compose.foundation.text.KeyCommand.CENTER, androidx.compose.foundation.text.KeyCommand.CHARACTER_PALETTE -> consumed = false
        }
        Unit
    }
    if (selection.selection != value.selection || selection.annotatedString != value.annotatedString) {
        onValueChange(selection.value)
    }
    undoManager?.e = true
    return consumed
}

/** foundation's addTextContextMenuComponentsWithContext under R8's name: the field's text context menu components. */
object pib {
    @JvmStatic
    fun c(
        modifier: androidx.compose.ui.Modifier,
        builder: androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope.(android.content.Context) -> Unit,
    ): androidx.compose.ui.Modifier =
        modifier.addTextContextMenuComponentsWithContext(builder)
}

/**
 * foundation's addBasicTextFieldTextContextMenuComponents (kind 20) for the copy: the platform's items for the
 * transformed text and selection, then, between separators, cut, copy and paste (run in [scope]) and select all,
 * each enabled as the value and the clipboard allow (the copy's field is always editable; a password field offers
 * neither cut nor copy). A chosen item closes the menu; select all keeps it while the toolbar shows. The copy has no
 * autofill of its own, so it offers no autofill item.
 */
fun mp6(
    manager: q59,
    scope: kotlinx.coroutines.CoroutineScope,
    kind: Byte,
): androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope.(android.content.Context) -> Unit {
    check(kind.toInt() == 20) { "mp6: unknown kind $kind" }
    return { context ->
        val value = manager.l()
        val selection = androidx.compose.ui.text.TextRange(
            manager.b.originalToTransformed(value.selection.start),
            manager.b.originalToTransformed(value.selection.end),
        )
        val behaviors = manager.j
        val items: androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope.() -> Unit = {
            val isPassword = manager.f is androidx.compose.ui.text.input.PasswordVisualTransformation
            val hasSelection = !value.selection.collapsed
            val clipboard = manager.h
            val canWrite = clipboard != null && clipboard.isWriteSupported()
            val canRead = clipboard != null && clipboard.isReadSupported() &&
                (clipboard.nativeClipboard as android.content.ClipboardManager).hasPrimaryClip()
            val resources = context.resources
            val item = { type: androidx.compose.foundation.text.TextContextMenuItems, enabled: Boolean, closes: () -> Boolean, onClick: () -> Unit ->
                textItem(resources, type, enabled) {
                    onClick()
                    if (closes()) close()
                }
            }
            separator()
            item(androidx.compose.foundation.text.TextContextMenuItems.Cut, hasSelection && !isPassword && canWrite, { true }) {
                scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { manager.cut() }
            }
            item(androidx.compose.foundation.text.TextContextMenuItems.Copy, hasSelection && !isPassword && canWrite, { true }) {
                scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { manager.copy() }
            }
            item(androidx.compose.foundation.text.TextContextMenuItems.Paste, canRead, { true }) {
                scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { manager.paste() }
            }
            item(androidx.compose.foundation.text.TextContextMenuItems.SelectAll, value.selection.length != value.text.length,
                { manager.d?.l?.value != true }) { manager.selectAll() }
            separator()
        }
        if (behaviors != null) {
            addPlatformTextContextMenuItems(context, true, manager.k()?.Y ?: value.text, selection, behaviors, items)
        } else {
            items()
        }
    }
}

/**
 * The field's context menu area (foundation's ContextMenuArea for a text field, its new context menu path, which the
 * copy's toolbar requester serves): the content composes under the platform's default text context menu providers,
 * with a secondary click showing the menu and, while the field is enabled, the toolbar handler that shows the
 * floating toolbar over the selection when the manager asks (q59.s/m); the shown toolbar is kept in the field's flag.
 */
object x5b {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(manager: q59, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        val area = if (manager.d == null) {
            androidx.compose.ui.Modifier
        } else {
            androidx.compose.ui.Modifier.showTextContextMenuOnSecondaryClick().textContextMenuToolbarHandler(
                requester = manager.toolbarRequester,
                onShow = { manager.d?.l?.value = true },
                onHide = { manager.d?.l?.value = false },
                computeContentBounds = { destination -> manager.selectionBounds(destination) },
            )
        }
        val provided: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.text.contextmenu.internal.ProvideDefaultPlatformTextContextMenuProviders(
                area,
                content as @androidx.compose.runtime.Composable () -> Unit,
            )
        }
        (provided as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * The selected text's bounds in [destination] (the toolbar's anchor; TextFieldSelectionManager's content rect): the
 * box around the selection's start and end cursors in the field's layout, or the field's bounds while it is not laid
 * out.
 */
fun q59.selectionBounds(destination: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.geometry.Rect {
    val result = d?.d()
    val inner = result?.c
    if (result == null || inner == null || !inner.isAttached || !destination.isAttached) {
        return androidx.compose.ui.geometry.Rect(androidx.compose.ui.geometry.Offset.Zero, destination.size.toSize())
    }
    val length = result.a.layoutInput.text.length
    val selection = l().selection
    val start = result.a.getCursorRect(b.originalToTransformed(selection.min).coerceIn(0, length))
    val end = result.a.getCursorRect(b.originalToTransformed(selection.max).coerceIn(0, length))
    val topLeft = destination.localPositionOf(inner, androidx.compose.ui.geometry.Offset(minOf(start.left, end.left), minOf(start.top, end.top)))
    val bottomRight = destination.localPositionOf(inner, androidx.compose.ui.geometry.Offset(maxOf(start.right, end.right), maxOf(start.bottom, end.bottom)))
    return androidx.compose.ui.geometry.Rect(topLeft, bottomRight)
}

/** foundation's TextDelegate for the copy's layout delegate, made again only when the field replaces its delegate. */
private class TextDelegateCache {
    private var source: r29? = null
    private var delegate: androidx.compose.foundation.text.TextDelegate? = null

    fun of(layout: r29): androidx.compose.foundation.text.TextDelegate {
        val cached = delegate
        if (cached != null && source === layout) return cached
        val made = androidx.compose.foundation.text.TextDelegate(
            text = layout.a.value,
            style = layout.b,
            maxLines = layout.c,
            softWrap = layout.e,
            density = layout.g,
            fontFamilyResolver = layout.h,
            placeholders = layout.i as List<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.Placeholder>>,
        )
        source = layout
        delegate = made
        return made
    }
}

/**
 * CoreTextField's decoration box content (a composable lambda): the caller's decoration box around the inner field,
 * whose modifier keeps its height within the lines asked for, scrolls the text within the field, draws the cursor and
 * the text, reports its position, brings the cursor into view and shows the magnifier; its measure lays the text out
 * (foundation's TextFieldDelegate.layout), keeps the new layout in the field state (with the decoration box's and the
 * inner field's coordinates of the last one), tells the caller and the input session's focused rect, and gives the
 * first and last baselines. Beside it, the selection's handles while selecting, and the cursor's handle while the
 * cursor shows, both only when the field shows handles.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun ej2(
    decorationBox: Function3<Any?, Any?, Any?, Any?>,
    textStyle: androidx.compose.ui.text.TextStyle,
    state: v15,
    minLines: Int,
    maxLines: Int,
    softWrap: Boolean,
    scrollerPosition: TextFieldScrollerPosition,
    value: TextFieldValue,
    visualTransformation: VisualTransformation,
    cursorModifier: androidx.compose.ui.Modifier,
    drawModifier: androidx.compose.ui.Modifier,
    positionedModifier: androidx.compose.ui.Modifier,
    decorationModifier: androidx.compose.ui.Modifier,
    bringIntoView: ar0,
    manager: q59,
    showHandles: Boolean,
    windowInfo: WindowInfo,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    onTextLayout: Function1<Any?, Any?>,
    offsetMapping: mq6,
    density: androidx.compose.ui.unit.Density,
): Function2<androidx.compose.runtime.Composer, Int, Unit> {
    val innerTextField: @androidx.compose.runtime.Composable () -> Unit = {
        val delegates = androidx.compose.runtime.remember { TextDelegateCache() }
        val coreModifier = androidx.compose.ui.Modifier
            .heightInLines(textStyle, minLines, maxLines)
            .textFieldScroll(scrollerPosition, value, visualTransformation) {
                state.d()?.let { androidx.compose.foundation.text.TextLayoutResultProxy(it.a, it.c, it.b) }
            }
            .then(cursorModifier)
            .then(drawModifier)
            .then(positionedModifier)
            .bringIntoViewRequester(bringIntoView)
            .then(decorationModifier)
        androidx.compose.ui.layout.Layout(content = {}, modifier = coreModifier) { _, constraints ->
            val previous = androidx.compose.runtime.snapshots.Snapshot.withoutReadObservation { state.d() }
            val (width, height, result) = androidx.compose.foundation.text.TextFieldDelegate.layout(
                delegates.of(state.a), constraints, layoutDirection, previous?.a,
            )
            if (previous?.a != result) {
                val holder = l79(result)
                holder.b = previous?.b
                holder.c = previous?.c
                state.setLayoutResult(holder)
                onTextLayout.invoke(result)
                androidx.compose.runtime.snapshots.Snapshot.withoutReadObservation {
                    val session = state.e
                    val coordinates = holder.c
                    if (session != null && coordinates != null) {
                        f0b.c(value, state.a, result, coordinates, session, state.b(), offsetMapping)
                    }
                }
            }
            layout(
                width,
                height,
                mapOf(
                    androidx.compose.ui.layout.FirstBaseline to kotlin.math.round(result.firstBaseline).toInt(),
                    androidx.compose.ui.layout.LastBaseline to kotlin.math.round(result.lastBaseline).toInt(),
                ),
            ) {}
        }
        val composer = androidx.compose.runtime.currentComposer
        val inner = state.d()?.c
        TextFieldSelectionHandles(
            manager,
            state.k.value == a84.Selection && inner != null && inner.isAttached && showHandles,
            composer,
            0,
        )
        if (state.k.value == a84.Cursor && showHandles) {
            TextFieldCursorHandle(manager, composer, 0)
        }
    }
    val content: @androidx.compose.runtime.Composable () -> Unit = {
        (decorationBox as @androidx.compose.runtime.Composable (@androidx.compose.runtime.Composable () -> Unit) -> Unit)
            .invoke(innerTextField)
    }
    return content as Function2<androidx.compose.runtime.Composer, Int, Unit>
}

/**
 * foundation's TextFieldSelectionHandle for the copy: the start (or end) handle of the selection in the given direction,
 * at the manager's handle position, crossed when the selection is reversed, dragged through the manager's
 * handleDragObserver.
 */
object x0b {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        isStartHandle: Boolean,
        direction: androidx.compose.ui.text.style.ResolvedTextDirection,
        manager: q59,
        composer: androidx.compose.runtime.Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val handle: @androidx.compose.runtime.Composable () -> Unit = {
            val observer = androidx.compose.runtime.remember<androidx.compose.foundation.text.TextDragObserver>(isStartHandle, manager) { manager.handleDragObserver(isStartHandle) }
            androidx.compose.foundation.text.selection.SelectionHandle(
                offsetProvider = { manager.getHandlePosition(isStartHandle) },
                isStartHandle = isStartHandle,
                direction = direction,
                handlesCrossed = manager.l().selection.reversed,
                lineHeight = manager.handleLineHeight(isStartHandle),
                modifier = androidx.compose.ui.Modifier.pointerInput(observer) {
                    detectDownAndDragGesturesWithObserver(observer)
                },
            )
        }
        (handle as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * foundation's selectionGestureInput handler (kind 10): a mouse's primary press selects through the manager's mouse
 * observer, a touch's long press through its touch observer (awaitSelectionGestures).
 */
fun lb1(manager: q59, kind: Byte): androidx.compose.ui.input.pointer.PointerInputEventHandler {
    check(kind.toInt() == 10) { "lb1: unknown kind $kind" }
    return androidx.compose.ui.input.pointer.PointerInputEventHandler {
        awaitSelectionGestures(manager.mouseSelectionObserver, manager.touchSelectionObserver)
    }
}

/** ui's pointerInput element under R8's name, keyed on two keys (R8's mask 4: no key array). */
@Suppress("UNUSED_PARAMETER")
fun px8(
    key1: Any?,
    key2: Any?,
    keys: Array<Any?>?,
    handler: androidx.compose.ui.input.pointer.PointerInputEventHandler,
    mask: Int,
): androidx.compose.ui.Modifier =
    if (keys != null) androidx.compose.ui.Modifier.pointerInput(*keys, block = handler)
    else androidx.compose.ui.Modifier.pointerInput(key1, key2, handler)

/**
 * The field's layout callbacks (kind 0: the decoration box placed, its coordinates kept with the layout result;
 * kind 4: whether input comes by touch, the field's touch mode).
 */
fun dj2(state: v15, kind: Byte): (Any?) -> Unit = { value ->
    if (kind.toInt() == 0) {
        state.d()?.b = value as androidx.compose.ui.layout.LayoutCoordinates
    } else {
        state.q.value = value as Boolean
    }
}

/**
 * foundation's interceptDPadAndMoveFocus (kind 8): a key press from a physical D-pad moves the focus in its
 * direction, its centre shows the keyboard; other keys and virtual devices pass.
 */
@Suppress("UNUSED_PARAMETER")
fun fd6(focusManager: androidx.compose.ui.focus.FocusManager, state: v15, kind: Byte): (androidx.compose.ui.input.key.KeyEvent) -> Boolean =
    { keyEvent ->
        val device = keyEvent.nativeKeyEvent.device
        when {
            device == null -> false
            !device.supportsSource(android.view.InputDevice.SOURCE_DPAD) -> false
            device.isVirtual -> false
            keyEvent.type != androidx.compose.ui.input.key.KeyEventType.KeyDown -> false
            else -> when (keyEvent.nativeKeyEvent.keyCode) {
                android.view.KeyEvent.KEYCODE_DPAD_UP -> focusManager.moveFocus(androidx.compose.ui.focus.FocusDirection.Up)
                android.view.KeyEvent.KEYCODE_DPAD_DOWN -> focusManager.moveFocus(androidx.compose.ui.focus.FocusDirection.Down)
                android.view.KeyEvent.KEYCODE_DPAD_LEFT -> focusManager.moveFocus(androidx.compose.ui.focus.FocusDirection.Left)
                android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> focusManager.moveFocus(androidx.compose.ui.focus.FocusDirection.Right)
                android.view.KeyEvent.KEYCODE_DPAD_CENTER -> {
                    state.c?.show()
                    true
                }
                else -> false
            }
        }
    }

/**
 * The field's effect on a change of its ime options (kind 11; foundation's TextFieldDelegate.restartInput in a
 * DisposableEffect): while the field has focus, a new input session starts with the new options, as
 * startInputSession starts one; nothing is undone on dispose.
 */
@Suppress("UNUSED_PARAMETER")
fun ia(state: v15, service: b79, value: TextFieldValue, imeOptions: ImeOptions, kind: Byte):
    androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult = {
    if (state.b()) {
        val sessionHolder = Ref.ObjectRef<Any?>()
        val platformService = service.a
        platformService.e(value, imeOptions, sq3(state.d, state.v, sessionHolder, 27), state.w)
        val session = e79(service, platformService)
        service.b.set(session)
        sessionHolder.element = session
        state.e = session
    }
    onDispose { }
}

/**
 * The field's keyboard effect (kind 13, a LaunchedEffect): while the field stays writable (enabled) and has focus an
 * input session runs with the manager's value and mapping; made read-only or unfocused, the session ends, and it ends
 * when the effect leaves.
 */
@Suppress("UNUSED_PARAMETER")
fun u9(
    state: v15,
    writable: androidx.compose.runtime.State<*>,
    service: b79,
    manager: q59,
    imeOptions: ImeOptions,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Byte,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    try {
        androidx.compose.runtime.snapshotFlow { writable.value as Boolean }.collect { canWrite ->
            if (canWrite && state.b()) {
                startInputSession(service, state, manager.l(), imeOptions, manager.b)
            } else {
                stopInputSession(state)
            }
        }
    } finally {
        stopInputSession(state)
    }
}

/**
 * The field's focus handler (foundation's CoreTextField focus callback): on a change of focus the field's focus is
 * kept; an enabled field that gains it starts an input session and brings the selection's end into view, one that
 * loses it ends the session and deselects.
 */
fun gj2(
    state: v15,
    enabled: Boolean,
    service: b79,
    value: TextFieldValue,
    imeOptions: ImeOptions,
    offsetMapping: mq6,
    manager: q59,
    scope: kotlinx.coroutines.CoroutineScope,
    bringIntoView: ar0,
): (androidx.compose.ui.focus.FocusState) -> Unit = { focus ->
    if (state.b() != focus.isFocused) {
        state.setFocused(focus.isFocused)
        if (focus.isFocused && enabled) startInputSession(service, state, value, imeOptions, offsetMapping) else stopInputSession(state)
        if (focus.isFocused) {
            state.d()?.let { layout ->
                scope.launch { bringSelectionEndIntoView(bringIntoView, value, state.a, layout.a, offsetMapping) }
            }
        } else {
            manager.deselect()
        }
    }
}

/**
 * foundation's bringSelectionEndIntoView: the box of the selection's end in the transformed text (the character before
 * it at the end, a default-sized box in an empty field) is brought into view.
 */
suspend fun bringSelectionEndIntoView(
    requester: ar0,
    value: TextFieldValue,
    delegate: r29,
    layoutResult: androidx.compose.ui.text.TextLayoutResult,
    offsetMapping: mq6,
) {
    val end = offsetMapping.originalToTransformed(value.selection.max)
    val bounds = when {
        end < layoutResult.layoutInput.text.length -> layoutResult.getBoundingBox(end)
        end != 0 -> layoutResult.getBoundingBox(end - 1)
        else -> {
            val size = androidx.compose.foundation.text.computeSizeForDefaultText(delegate.b, delegate.g, delegate.h)
            androidx.compose.ui.geometry.Rect(0f, 0f, 1.0f, size.height.toFloat())
        }
    }
    requester.bringIntoView(bounds)
}

/**
 * The inner field placed (foundation's CoreTextField onGloballyPositioned): its coordinates kept with the layout
 * result; in an enabled field, with the selection's handles the toolbar follows the field state's flag (in a focused
 * window), the handles show where they are visible and the cursor handle with a collapsed selection; with the
 * cursor's handle it shows where visible; then the focused rect and, with focus, the layout go to the keyboard.
 */
fun hj2(state: v15, enabled: Boolean, windowInfo: WindowInfo, manager: q59, value: TextFieldValue, offsetMapping: mq6):
    (androidx.compose.ui.layout.LayoutCoordinates) -> Unit = { coordinates ->
    state.d()?.c = coordinates
    if (enabled) {
        when (state.k.value) {
            a84.Selection -> {
                if (state.l.value as Boolean && windowInfo.isWindowFocused) manager.s() else manager.m()
                state.m.value = manager.isHandleVisible(true)
                state.n.value = manager.isHandleVisible(false)
                state.o.value = value.selection.collapsed
            }
            a84.Cursor -> state.o.value = manager.isHandleVisible(true)
            else -> Unit
        }
        updateInputSessionLayout(state, value, offsetMapping)
        val layout = state.d()
        val session = state.e
        val decorationBox = layout?.b
        if (layout != null && session != null && decorationBox != null && state.b()) {
            session.updateTextLayoutResult(value, offsetMapping, layout.a, coordinates, decorationBox)
        }
    }
}

/**
 * TextFieldSelectionManager.cursorDragObserver (TextFieldCursorHandle): the drag starts one pixel above the cursor
 * handle's position (SelectionHandles.decrementPackedY) with the cursor as the dragged handle and the toolbar hidden;
 * each move puts the cursor at the offset under the start plus the distance so far (a haptic tick in touch mode),
 * and the drag's end clears the dragged handle and position.
 */
@Suppress("UNCHECKED_CAST")
fun l59(manager: q59): w29 = object : w29 {
    private var begin = androidx.compose.ui.geometry.Offset.Zero
    private var total = androidx.compose.ui.geometry.Offset.Zero

    override fun onStop() {}

    override fun onResume() {}

    override fun onFrame(j: Long, frameInfo: FrameInfo) {
        val layout = manager.d?.d()?.a ?: return
        val value = manager.l()
        val offset = manager.b.originalToTransformed(value.selection.start)
        val position = androidx.compose.foundation.text.selection.getSelectionHandleCoordinates(
            layout, offset, true, value.selection.reversed,
        )
        val handle = androidx.compose.ui.geometry.Offset(
            SelectionHandles.decrementPackedY(java.lang.Long.valueOf(position.packedValue).toLong()),
        )
        begin = manager.d?.d()?.let { LayoutProxy(it.a, it.c, it.b).translateInnerToDecorationCoordinates(handle) } ?: handle
        total = androidx.compose.ui.geometry.Offset.Zero
        manager.z.value = begin
        manager.A.value = androidx.compose.foundation.text.Handle.Cursor
        manager.m()
    }

    override fun onSeekTo(j: Long) {
        total += androidx.compose.ui.geometry.Offset(j)
        val result = manager.d?.d() ?: return
        val current = begin + total
        manager.z.value = current
        val inner = result.c
        val box = result.b
        val local = if (inner != null && box != null && inner.isAttached && box.isAttached) inner.localPositionOf(box, current) else current
        val offset = manager.b.transformedToOriginal(result.a.getOffsetForPosition(local))
        val value = manager.l()
        val selection = androidx.compose.ui.text.TextRange(offset, offset)
        if (selection == value.selection) return
        if (manager.d?.q?.value != false) {
            manager.k?.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.TextHandleMove)
        }
        (manager.c_2 as ((TextFieldValue) -> Any?)?)?.invoke(TextFieldValue(value.annotatedString, selection))
    }

    override fun onPause() {
        manager.A.value = null
        manager.z.value = null
    }

    override fun onCancel() {}
}

/**
 * foundation's TextLayoutResultProxy as the copy's selection manager reads it: the text layout with the inner field's
 * and the decoration box's coordinates, and its functions as foundation's text field does them. The full build's K2
 * hides the internal class itself (its members do not resolve and its type does not reach the backend), so the manager
 * holds this one; TextFieldPreparedSelection and textFieldScroll still take the real one.
 */
internal class LayoutProxy(
    val value: androidx.compose.ui.text.TextLayoutResult,
    val innerTextFieldCoordinates: androidx.compose.ui.layout.LayoutCoordinates?,
    val decorationBoxCoordinates: androidx.compose.ui.layout.LayoutCoordinates?,
) {
    /** [offset] in the decoration box, as seen from the inner text field (unchanged while either is detached). */
    private fun relativeToInputText(offset: Offset2): Offset2 {
        val inner = innerTextFieldCoordinates?.takeIf { it.isAttached } ?: return offset
        val decoration = decorationBoxCoordinates?.takeIf { it.isAttached } ?: return offset
        return inner.localPositionOf(decoration, offset)
    }

    /** [offset] held inside the inner text field's visible part of the decoration box. */
    private fun coercedInVisibleBounds(offset: Offset2): Offset2 {
        val inner = innerTextFieldCoordinates
        val visible = (if (inner != null && inner.isAttached) decorationBoxCoordinates?.localBoundingBoxOf(inner) else null)
            ?: androidx.compose.ui.geometry.Rect.Zero
        return androidx.compose.ui.geometry.Offset(offset.x.coerceIn(visible.left, visible.right), offset.y.coerceIn(visible.top, visible.bottom))
    }

    fun getOffsetForPosition(position: Offset2, coerceInVisibleBounds: Boolean): Int =
        value.getOffsetForPosition(relativeToInputText(if (coerceInVisibleBounds) coercedInVisibleBounds(position) else position))

    fun getLineForVerticalPosition(vertical: Float): Int =
        value.getLineForVerticalPosition(relativeToInputText(coercedInVisibleBounds(androidx.compose.ui.geometry.Offset(0f, vertical))).y)

    fun getLineEnd(lineIndex: Int, visibleEnd: Boolean): Int = value.getLineEnd(lineIndex, visibleEnd)

    fun isPositionOnText(offset: Offset2): Boolean {
        val relative = relativeToInputText(coercedInVisibleBounds(offset))
        val line = value.getLineForVerticalPosition(relative.y)
        return relative.x >= value.getLineLeft(line) && relative.x <= value.getLineRight(line)
    }

    fun translateInnerToDecorationCoordinates(offset: Offset2): Offset2 {
        val inner = innerTextFieldCoordinates?.takeIf { it.isAttached } ?: return offset
        val decoration = decorationBoxCoordinates?.takeIf { it.isAttached } ?: return offset
        return decoration.localPositionOf(inner, offset)
    }
}

private typealias Offset2 = androidx.compose.ui.geometry.Offset
