/*
 * Gives Java callers one static entry point that passes every argument through unchanged to
 * Cards.show. Content is the card's body lambda, and composer and changed are the Compose call
 * arguments.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

/** material3's Card under its shrunk name (ChatAppUtils.AppUpdateBanner): Cards.show. */
public final class fya {
    private fya() {
    }

    public static void b(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Function3 content,
            Composer composer, int changed) {
        Cards.show(modifier, shape, colors, elevation, content, composer, changed);
    }
}
