package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;

/** CardDefaults.cardColors with a container colour, under its shrunk name (ChatAppUtils.AppUpdateBanner): Cards.colors. */
public final class cya {
    private cya() {
    }

    public static CardColors c(long containerColor, Composer composer) {
        return Cards.colors(containerColor, composer, 0);
    }
}
