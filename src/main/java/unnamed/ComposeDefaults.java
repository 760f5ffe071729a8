package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ComposeDefaults {
    public static final ProvidableCompositionLocal DEFAULT_PROVIDER;

    static {
        DefaultValueProvider valueProvider = new DefaultValueProvider((byte) 14);
        DEFAULT_PROVIDER = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), valueProvider);
    }
}
