package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The conversation's member selection as composition reads it (ChatController.memberSelection,
 * MemberRowComposable: {@code current()}); null when no member is selected.
 */
public final class MemberSelectionState {
    private final MutableState<MemberSelection> state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public MemberSelection current() {
        return state.getValue();
    }

    public void set(MemberSelection selection) {
        state.setValue(selection);
    }
}
