/*
 * Value key pairing a Resources.Theme with an int id: equals compares the themes through
 * UiUtils.areEqual and the ids exactly. hashCode is 31 times the theme's hash plus the id, so
 * hashCode needs a non-null theme.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final int id;
    public final Resources.Theme theme;

    public ThemeKey(Resources.Theme theme, int i) {
        this.theme = theme;
        this.id = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        if (!UiUtils.areEqual(this.theme, themeKey.theme)) {
            return false;
        }
        return this.id == themeKey.id;
    }

    public final int hashCode() {
        return Integer.hashCode(this.id) + (this.theme.hashCode() * 31);
    }

    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.id + ")";
    }
}
