package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;

/** Helpers under the names that the swatch grid calls. */
public final class Widgets2 {
    private Widgets2() {
    }

    /** The changed flags a restart hands on (ContentLambda2 0): the runtime's updateChangedFlags (IntUtils'). */
    public static int changedFlags(int flags) {
        return IntUtils.changedFlags(flags);
    }

    /** foundation's Modifier.clickable(enabled, onClickLabel, role, onClick) with its mask (ComposeCallsKt.clickable). */
    public static Modifier withClick(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask) {
        return ComposeCallsKt.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
