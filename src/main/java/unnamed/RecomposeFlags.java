package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;

/**
 * The changed flags that a restart lambda hands to its composable again, under the names that the screens call;
 * ChipRowLambda's clickable label (Modifier.clickable with its mask, as IntUtils.clickable) beside them.
 */
public final class RecomposeFlags {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int o0(int flags) {
        return updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return updateChangedFlags(flags);
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask) {
        return IntUtils.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
