package unnamed;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/**
 * compose-ui's DialogProperties in R8's form (ForwardScreenUtils' chat picker dialog, MediaComposablesKt's media
 * viewer): its first five values, with bit i of defaults set where value i takes its default (true, true,
 * SecureFlagPolicy.Inherit, true, true), and no window title (the empty one the library's five-value form
 * passes), as DialogOptions builds them; llb.a hands the properties to the Dialog.
 */
public final class pz2 {
    public final DialogProperties properties;

    public pz2(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureFlagPolicy securePolicy,
            boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows, int defaults) {
        this.properties = new DialogOptions(dismissOnBackPress, dismissOnClickOutside, securePolicy,
                usePlatformDefaultWidth, decorFitsSystemWindows, defaults).properties();
    }
}
