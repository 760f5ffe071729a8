package unnamed;

import android.content.res.Resources;
import java.util.Objects;

/** ResourcesCompat's ColorStateList cache key, shrunk: a the resources, b the theme (may be null). */
public final class su7 {
    public final Resources a;
    public final Resources.Theme b;

    public su7(Resources resources, Resources.Theme theme) {
        this.a = resources;
        this.b = theme;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof su7)) {
            return false;
        }
        su7 key = (su7) other;
        return a.equals(key.a) && Objects.equals(b, key.b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
