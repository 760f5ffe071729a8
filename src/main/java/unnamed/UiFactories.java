package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Helpers under the names that the screens call; the Compose runtime one hands on to the runtime. */
public final class UiFactories {
    /** A snapshot state holding value, which compares new values by equality. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
