/*
 * Returns foundation's overscroll effect, remembered for the calling composition, through a static
 * holder that cannot be instantiated.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.runtime.Composer;

/** foundation's rememberOverscrollEffect under its shrunk name (DescriptionUtils.composeContent's default). */
public final class gx6 {
    private gx6() {
    }

    public static OverscrollEffect b(Composer composer) {
        // The trailing 0 is the changed mask, since no arguments are passed in.
        return OverscrollKt.rememberOverscrollEffect(composer, 0);
    }
}
