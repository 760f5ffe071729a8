package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Helpers under the names that the screens call; the Compose runtime ones hand on to the runtime. */
public final class ComposeUnits {
    /** The changed flags that a restart lambda hands to its composable again. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int o0(int flags) {
        return updateChangedFlags(flags);
    }
}
