package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * A cached ColorStateList (ResourcesCompat's cache entry, shrunk): a the list, b the configuration
 * it was inflated under, c the theme's hash code (0 without a theme).
 */
public final class ru7 {
    public final ColorStateList a;
    public final Configuration b;
    public final int c;

    public ru7(ColorStateList value, Configuration configuration, Resources.Theme theme) {
        this.a = value;
        this.b = configuration;
        this.c = theme == null ? 0 : theme.hashCode();
    }
}
