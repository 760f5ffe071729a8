package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PhotoCameraKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function1;

/**
 * material-icons' PhotoCamera under its shrunk name: DispatchingComposable's take-a-photo option (the icon chosen for its
 * label). c is foundation's Modifier.toggleable (NotificationSettingsKt's mute switch row).
 */
public final class cjb {
    private cjb() {
    }

    public static ImageVector b() {
        return PhotoCameraKt.getPhotoCamera(Icons.Filled.INSTANCE);
    }

    /**
     * modifier.toggleable(value, enabled, role, onValueChange) in R8's `$default` form: the interaction source
     * argument dropped (mask bit 3: always null), bit 1 enabled, bit 2 role.
     */
    public static Modifier c(Modifier modifier, boolean value, boolean enabled, Role role, Function1 onValueChange, int mask) {
        return ToggleModifiers.toggleable(modifier, value, enabled, role, onValueChange, mask);
    }
}
