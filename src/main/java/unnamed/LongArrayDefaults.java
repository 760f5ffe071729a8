package unnamed;

import androidx.collection.ScatterMapKt;

/**
 * androidx.collection's empty metadata group under the name DispatchAction 14 reads when it makes a
 * node's scatter map (the group every new empty map starts from).
 */
public final class LongArrayDefaults {
    public static final long[] EMPTY = ScatterMapKt.EmptyGroup;

    private LongArrayDefaults() {
    }
}
