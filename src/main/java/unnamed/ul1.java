package unnamed;

import androidx.core.graphics.ColorUtils;

/** core's ColorUtils under its shrunk name: d, a colour with another alpha. */
public final class ul1 {
    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    private ul1() {
    }
}
