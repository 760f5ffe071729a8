package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.text.handwriting.StylusHandwritingKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * compose-ui's painterResource under its shrunk name (WhiteNoiseLogo.showLogo: the logo's drawable);
 * the caller leaves out the unused changed word, as gj5's string lookups do.
 */
public final class uhb {
    private uhb() {
    }

    public static Painter b(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /**
     * foundation's stylusHandwriting (MediaComposablesKt's legacy text field copy): while enabled, a stylus moving past
     * the handwriting slop over the field calls onHandwritingSlopExceeded, which starts handwriting when it is allowed.
     */
    public static Modifier c(Modifier modifier, boolean enabled, boolean handwritingEnabled, Function0 onHandwritingSlopExceeded) {
        return StylusHandwritingKt.stylusHandwriting(modifier, enabled, handwritingEnabled, onHandwritingSlopExceeded);
    }
}
