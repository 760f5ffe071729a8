package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose runtime's updateChangedFlags under the name ActionInvoker's restart calls: a restart's changed flags. */
public final class Intand2 {
    private Intand2() {
    }

    public static int toIntValue(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
