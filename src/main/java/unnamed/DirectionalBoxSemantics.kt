@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.Handle as TextHandle
import androidx.compose.foundation.text.selection.OffsetProvider as HandleOffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A text selection handle's semantics (ComposeUtils3.renderDirectionalBox is foundation's SelectionHandle): the handle's
 * info under foundation's key (SelectionHandles.SELECTION_HANDLE_INFO), read again on each pass: the start or the end
 * handle, where the offset provider puts it now, the side it points from, and whether it shows (its place is known).
 */
internal class DirectionalBoxSemantics(
    private val offsetProvider: HandleOffsetProvider,
    private val isStartHandle: Boolean,
    private val isLeft: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val position = offsetProvider.provide()
        receiver[SelectionHandleInfoKey] = SelectionHandleInfo(
            handle = if (isStartHandle) TextHandle.SelectionStart else TextHandle.SelectionEnd,
            position = position,
            anchor = if (isLeft) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right,
            visible = position.isSpecified,
        )
    }
}
