package unnamed;

import android.view.Window;
import androidx.core.view.WindowCompat;

/** androidx.core's WindowCompat under the name UnitUtils.setDecorFitsSystemWindows calls below API 35. */
public final class egb {
    private egb() {
    }

    public static void b(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
