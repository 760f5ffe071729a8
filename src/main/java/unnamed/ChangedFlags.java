package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed flags that a restart lambda hands to its composable again, under the names that the screens call. */
public final class ChangedFlags {
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
