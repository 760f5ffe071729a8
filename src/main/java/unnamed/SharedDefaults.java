/*
 * Creates one composition local whose default comes from an o85 factory and exposes it under two
 * names that refer to the same object.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class SharedDefaults {

    public static final ProvidableCompositionLocal local;

    /** [local] under the name DispatchingCallback 26 reads it by. */
    public static final ProvidableCompositionLocal defaultSpec;

    static {
        o85 factory = new o85((byte) 7);
        // Under the structural equality policy, providing a value that equals the current one is
        // treated as no change.
        local = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory);
        defaultSpec = local;
    }
}
