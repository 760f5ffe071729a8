/*
 * Returns the theme attribute id for the error color, read from the app's R class.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;

public abstract class ThemeAttrs {
    public static int getErrorColorAttr() {
        return R.attr.colorError;
    }
}
