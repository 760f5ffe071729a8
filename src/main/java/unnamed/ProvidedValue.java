package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function1;

public final class ProvidedValue {
    public final SnapshotMutationPolicy policy;
    public boolean pending;
    public final Function1 producer;
    public final boolean isStatic;
    public final Object providedValue;
    public final CompositionLocal key;
    public final boolean canOverride;

    public ProvidedValue(CompositionLocal key, Object providedValue, boolean isStatic, SnapshotMutationPolicy policy, Function1 producer, boolean canOverride) {
        this.key = key;
        this.isStatic = isStatic;
        this.policy = policy;
        this.producer = producer;
        this.canOverride = canOverride;
        this.providedValue = providedValue;
        this.pending = true;
    }

    public final Object getValue() {
        if (isStatic) return null;
        if (providedValue != null) return this.providedValue;
        cs1.b("Unexpected form of a provided value");
        c.n();

        return null;
    }
}
