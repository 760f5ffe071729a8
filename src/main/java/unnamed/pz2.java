package unnamed;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/**
 * compose-ui's DialogProperties in R8's form (ForwardScreenUtils' chat picker dialog, MediaComposablesKt's media
 * viewer): its first five values, with bit i of defaults set where value i takes its default (true, true,
 * SecureFlagPolicy.Inherit, true, true), and no window title (the empty one the library's five-value form
 * passes); llb.a hands the properties to the Dialog.
 */
public final class pz2 {
    public final DialogProperties properties;

    public pz2(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureFlagPolicy securePolicy,
            boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows, int defaults) {
        this.properties = new DialogProperties(
                (defaults & 1) != 0 || dismissOnBackPress,
                (defaults & 2) != 0 || dismissOnClickOutside,
                (defaults & 4) != 0 ? SecureFlagPolicy.Inherit : securePolicy,
                (defaults & 8) != 0 || usePlatformDefaultWidth,
                (defaults & 16) != 0 || decorFitsSystemWindows,
                "");
    }
}
