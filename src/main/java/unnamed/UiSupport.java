package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

/**
 * foundation's Modifier.background, ui-graphics' Color(int) and Color(long) and activity-compose's BackHandler
 * under the photo editor's names.
 */
public final class UiSupport {
    private UiSupport() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeCallsKt.background(modifier, color, shape);
    }

    /** A packed ARGB int as a Compose color. */
    public static long colorFromInt(int argb) {
        return ColorKt.Color(argb);
    }

    /** An ARGB value held in a long (0xFF...) as a Compose color. */
    public static long colorFromLong(long argb) {
        return ColorKt.Color(argb);
    }

    /** BackHandler(enabled, onBack), its changed and default masks first (as ComposeMath.ProvideBackHandler). */
    public static void backHandler(int changed, int defaults, Function0 onBack, Composer composer, boolean enabled) {
        ComposeMath.ProvideBackHandler(changed, defaults, onBack, composer, enabled);
    }
}
