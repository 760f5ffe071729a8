package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription

/*
 * The semantics blocks of ChatComposablesKt's list rows (each created with the merged lambda's kind,
 * kept, one block each). RowSemanticsLambda (UserListItem, 23): the row, merged, tells that the user
 * is followed ("You follow") and, when the row is selectable, whether it is selected.
 * DescriptionSemanticsLambda (LabeledListItem, 11): a disabled row tells why it is disabled, as its
 * state (**reading chosen**: state, not content description, so the row's title is still read).
 */
class RowSemanticsLambda(
    @JvmField val followingLabel: String?,
    @JvmField val selectedValue: Boolean?,
    @JvmField val kind: Byte,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (followingLabel != null) receiver.stateDescription = followingLabel
        if (selectedValue != null) receiver.selected = selectedValue
    }
}

class DescriptionSemanticsLambda(@JvmField val reason: String, @JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.stateDescription = reason
    }
}
