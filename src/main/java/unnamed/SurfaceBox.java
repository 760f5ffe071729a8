/*
 * Thin forwarders. render hands every argument to SurfaceBox2.surface unchanged, and the three
 * policy methods each return BoxKt.maybeCachedBoxMeasurePolicy for the same alignment and flag, so
 * they are interchangeable.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

/** material3's Surface and Box's measure policy under the names the screens give them. */
public final class SurfaceBox {
    private SurfaceBox() {
    }

    /**
     * Does the same as Surface2.surface: both call SurfaceBox2.surface, so a change to that
     * signature touches both.
     */
    public static void render(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        SurfaceBox2.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    /**
     * When propagateMinConstraints is true, Box gives its content the incoming minimum
     * constraints. When it is false, the content may measure smaller, and alignment places it.
     */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy resolveDefault(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
