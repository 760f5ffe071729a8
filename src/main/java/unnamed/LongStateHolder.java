package unnamed;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

/** A snapshot long state (Compose's mutableLongStateOf) under the name DefaultValueProvider 8 creates it by, starting at the value given. */
public class LongStateHolder extends SnapshotMutableLongStateImpl {
    public LongStateHolder(long value) {
        super(value);
    }
}
