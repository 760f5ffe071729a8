package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * compose-ui's painterResource under its shrunk name (WhiteNoiseLogo.showLogo: the logo's drawable);
 * the caller leaves out the unused changed word, as gj5's string lookups do (issue 7, NAMES.md).
 */
public final class uhb {
    private uhb() {
    }

    public static Painter b(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
