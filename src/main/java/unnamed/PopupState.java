package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Whether a dropdown's popup is open (TypedLambda 0: the menu's key handler closes it on a dismiss key), kept
 * in a snapshot state so that the menu shows the change.
 */
public final class PopupState {
    public final MutableState<Boolean> open;

    public PopupState(boolean open) {
        this.open = SnapshotStateKt.mutableStateOf(open, SnapshotStateKt.structuralEqualityPolicy());
    }

    public boolean isOpen() {
        return open.getValue();
    }

    public void close() {
        open.setValue(Boolean.FALSE);
    }
}
