package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A setting's current choice as its settings row shows it (f3 26 adds the row to a section, xz 19 draws it, ChoiceRows):
 * value, a snapshot state, null while nothing is chosen.
 */
public final class s17 {
    public final MutableState value;

    public s17(Object initialValue) {
        this.value = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }
}
