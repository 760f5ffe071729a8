package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * foundation-layout's BoxWithConstraints under R8's name (ShareScreenUi.ShareTargetList): called in
 * the shape and with the masks of PaneContainer.render (modifier, alignment, content, composer,
 * changed | 0xc00, 6: the content static, the alignment and propagateMinConstraints defaulted).
 */
public final class gla {
    private gla() {
    }

    public static void a(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed,
            int defaults) {
        PaneContainer.render(modifier, alignment, content, composer, changed, defaults);
    }
}
