package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text field's cursor as its cursor handle drags it (SettingsScreenLambda 20, the handle's drag as foundation's
 * text field runs it): the field's value, its text layout (which maps a point to a character offset), the handle
 * being dragged and where it is now, and the feedback a moved cursor gives ([toolbar]).
 */
class BooleanState(
    private val value: MutableState<TextFieldValue>,
    private val layout: () -> TextLayoutResult?,
    @JvmField val toolbar: ToolbarHandle?,
) {
    /** The handle being dragged (foundation's Handle, which Kotlin code cannot name), null when none is. */
    var draggingHandle: Any? by mutableStateOf(null)
        private set

    /** Where the dragged handle is, in the field's coordinates (a packed Offset). */
    var handlePosition: Long by mutableStateOf(Offset.Unspecified.packedValue)
        private set

    /** The drag has moved [handle] to [position] (a packed Offset). */
    fun moveHandle(handle: Any, position: Long) {
        draggingHandle = handle
        handlePosition = position
    }

    /** The field's value with the cursor at the character under the handle; the value as it is without a layout or position. */
    fun currentValue(): TextFieldValue {
        val current = value.value
        val result = layout() ?: return current
        val position = Offset(handlePosition)
        if (!position.isSpecified) return current
        return current.copy(selection = TextRange(result.getOffsetForPosition(position)))
    }

    /** Takes [next] as the field's value; whether it differs from the value before (the cursor moved). */
    fun update(next: TextFieldValue): Boolean {
        if (next == value.value) return false
        value.value = next
        return true
    }
}

/** What gives a kind of haptic feedback by its raw type (SettingsScreenLambda 20 posts 9, a text handle's move). */
interface Runnable2 {
    fun post(type: Int)
}

/** A text field's feedback to the hand as its handles move ([BooleanState.toolbar]): the view's haptic feedback. */
class ToolbarHandle(private val haptics: HapticFeedback) : Runnable2 {
    override fun post(type: Int) = haptics.performHapticFeedback(HapticFeedbackType(type))
}
