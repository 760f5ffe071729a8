package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription

/*
 * The screens' remembered semantics blocks, one merged lambda class whose kind picks the block
 * (each caller builds it once with its kind and hands it to a semantics modifier):
 *  2  SearchComposables.showLabeledItem (selected, text): the chip says whether it is selected, and its text.
 *  7  MediaPreviewContent's send button (hasSelectedEdited, items, submitting): it cannot be used while
 *     a submission runs or when there is nothing to send (**reading chosen**: what hasSelectedEdited
 *     adds here is in no file, so it is only kept).
 *  8  MediaPreviewContent's edit button (editable, blocker, editLabel): its label, and, when the source
 *     cannot be edited, the reason why as its state.
 * 14  MediaAttachmentContent's download/cancel box (label): its label.
 * 16  MessageContent.MessageStatusLine's gear glyph: nothing, the block clears the glyph's own text
 *     (it is handed to clearAndSetSemantics), so that only the operation's name is read.
 * 27  ForwardUiKt.ShowForwardProgress's summary line: read out when it changes (a polite live region).
 */
class SemanticsLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte,
) : (SemanticsPropertyReceiver) -> Unit, SemanticsBlock {
    constructor(kind: Byte) : this(null, null, null, kind)
    constructor(first: Any?, kind: Byte) : this(first, null, null, kind)
    constructor(first: Any?, second: Any?, kind: Byte) : this(first, second, null, kind)

    override fun accept(obj: Any?) {
        invoke(obj as SemanticsPropertyReceiver)
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind.toInt()) {
            2 -> {
                receiver.selected = first as Boolean
                receiver.contentDescription = second as String
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val submitting = (third as State<Boolean>).value
                if (submitting || (second as List<*>).isEmpty()) receiver.disabled()
            }
            8 -> {
                receiver.contentDescription = third as String
                if (!(first as Boolean)) receiver.stateDescription = second as String
            }
            14 -> receiver.contentDescription = first as String
            16 -> Unit
            27 -> receiver.liveRegion = LiveRegionMode.Polite
        }
    }
}
