/*
 * Lets Java callers get the measure policy that lays children out side by side in a row.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row's measure policy, rowMeasurePolicy, under its shrunk name. */
public final class ny7 {
    private ny7() {
    }

    /**
     * A composable call: it runs inside composition and passes on the caller's composer and
     * changed bits.
     */
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
