package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** foundation-layout's BoxWithConstraints, the composer pane's container (ComposerPaneKt.renderPane). */
public final class PaneContainer {
    private PaneContainer() {
    }

    /**
     * BoxWithConstraints(modifier, alignment, content): propagateMinConstraints is not passed and
     * stays false; the masks are the caller's (defaults bits 1 and 2 leave the alignment and that
     * flag at their defaults).
     */
    public static void render(Modifier modifier, Alignment alignment, Function3 content, Composer composer,
            int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults);
    }
}
