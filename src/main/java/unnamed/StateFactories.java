package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** State factories under the names that ComposerPaneKt calls; hand on to the Compose runtime. */
public final class StateFactories {
    /** Dp's vector converter (ComposerPaneKt's keyboard offset Animatable). */
    public static final TwoWayConverter DP_CONVERTER = Arrangement2.s;

    private StateFactories() {
    }

    /** A float state from 0 (the runtime's mutableFloatStateOf), as n56.l makes. */
    public static MutableFloatState newFilter() {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }
}
