package unnamed;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ComposeDefaults {
    public static final ProvidableCompositionLocal DEFAULT_PROVIDER;

    static {
        DefaultValueProvider valueProvider = new DefaultValueProvider((byte) 14);
        DEFAULT_PROVIDER = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), valueProvider);
    }

    // issue 7 (animation)

    /** rememberInfiniteTransition() with its default label. */
    public static InfiniteTransition rememberInfiniteTransition(int changed, Composer composer) {
        return InfiniteTransitionKt.rememberInfiniteTransition(null, composer, changed, 1);
    }

    /** InfiniteTransition.animateFloat with its default label ("FloatAnimation"), which the screens leave out; changed and mask as the library's. */
    public static State animateFloat(InfiniteTransition transition, float initialValue, float targetValue, InfiniteRepeatableSpec spec,
            Composer composer, int changed, int mask) {
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, spec, "FloatAnimation", composer, changed, mask);
    }
}
