package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** State factories under the names that ComposerPaneKt calls; hand on to the Compose runtime. */
public final class StateFactories {
    private StateFactories() {
    }

    /** A float state from 0 (the runtime's mutableFloatStateOf), as n56.l makes. */
    public static MutableFloatState newFilter() {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }
}
