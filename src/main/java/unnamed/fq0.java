/*
 * Gives Java callers direct static access to two BoxKt entry points: the measure policy a Box uses
 * for an alignment, and the childless Box.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy and the empty Box under its shrunk name (BoxKt). */
public final class fq0 {
    private fq0() {
    }

    /**
     * With propagateMinConstraints true, the Box's minimum constraints pass on to its children.
     */
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
