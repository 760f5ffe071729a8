package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Snapshot state under the names that the screens call; hands on to the Compose runtime. */
public final class StateFactory {
    /** A snapshot state holding value, which compares new values by equality. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState mutableValueOf(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState mutableState(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState createState(Object value) {
        return mutableStateOf(value);
    }

    /**
     * A state remembered in the composition that holds the latest value of every pass; the runtime
     * keeps it as a mutable state, which is how the callers hold it.
     */
    public static MutableState rememberUpdated(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** A snapshot state holding the ints (MultiHolder 29's array of the given length). */
    public static MutableState fromInts(int[] values) {
        return mutableStateOf(values);
    }
}
