@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/*
 * ToggleCoroutine 3 is a text field's copy: Compose's TextFieldSelectionManager (StateMachine there) puts the
 * selected text on its clipboard, and, when asked, collapses the selection to its end and hides the handles.
 * Its names are the manager's own: the value, the visual transformation (no copy from a password field:
 * ToggleCoroutine's `state`), onValueChange, the clipboard, and the field state's handle state (SelectionMode has HandleState's order).
 */

/** The field's current value. */
internal fun TextFieldSelectionManager.currentValue(): TextFieldValue = value

/** The selection, packed as FlagsKt reads it (start in the upper 32 bits). */
internal val TextFieldValue.range: Long
    get() = IntUtils.pack(selection.start, selection.end)

/** The field's value callback. */
internal val TextFieldSelectionManager.textState: (TextFieldValue) -> Unit
    get() = onValueChange

/** Shows or hides the selection handles and cursor. */
internal fun TextFieldSelectionManager.setSelectionMode(mode: SelectionMode) {
    state?.handleState = HandleState.entries[mode.ordinal]
}

/** Where the copied text goes. */
internal val TextFieldSelectionManager.resultHandler: Clipboard?
    get() = clipboard

/** Puts [entry] on the clipboard. */
internal suspend fun Clipboard.handle(entry: ClipEntry?) = setClipEntry(entry)

/** Makes the clipboard entry for copied text. */
internal object ClipFactory {
    fun create(text: AnnotatedString): ClipEntry? = text.toClipEntry()
}
