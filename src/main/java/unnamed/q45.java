package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;

/**
 * material3's ListItemDefaults under its shrunk name: a, the read by which compiled code has the
 * defaults object initialised (its value is not used, as dl1.h); a(containerColor, composer),
 * ListItemDefaults.colors with that container colour (ListItems.colors).
 */
public final class q45 {
    public static final int a = 0;

    private q45() {
    }

    public static ListItemColors a(long containerColor, Composer composer) {
        return ListItems.colors(containerColor, composer, 0);
    }
}
