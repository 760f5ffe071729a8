/*
 * Gives a Column's measure policy for the given vertical arrangement and horizontal alignment,
 * handing on to foundation's columnMeasurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy, columnMeasurePolicy, under its shrunk name. */
public final class vl1 {
    private vl1() {
    }

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // Must be called during composition; changed carries the caller's change bits for
        // arrangement and alignment.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
