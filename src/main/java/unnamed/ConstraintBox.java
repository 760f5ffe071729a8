package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * The photo editor's image stage container (EditorComposables.imageDescription), called in the shape and with
 * the masks of PaneContainer.render (modifier, alignment, content, composer, 3072, 6):
 * foundation-layout's BoxWithConstraints, its content static, its alignment and
 * propagateMinConstraints defaulted.
 */
public final class ConstraintBox {
    private ConstraintBox() {
    }

    public static void layout(Modifier modifier, Alignment alignment, Function3 content, Composer composer,
            int changed, int defaults) {
        PaneContainer.render(modifier, alignment, content, composer, changed, defaults);
    }
}
