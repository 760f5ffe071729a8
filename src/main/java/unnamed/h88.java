package unnamed;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Compose ui's SemanticsProperties under the callers' name: s the role key (ChatAppUtils.isAutoLaunchEnabled). */
public final class h88 {
    private h88() {
    }

    public static final SemanticsPropertyKey<Role> s = SemanticsProperties.INSTANCE.getRole();
}
