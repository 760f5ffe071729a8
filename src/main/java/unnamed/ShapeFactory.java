/*
 * Gives screens one place to get a circle, rounded-corner shapes and a column measure policy, each
 * a direct pass-through to DpFactory or ColumnKt with the arguments in the same order. The
 * measure-policy methods take the current composer and changed mask, so they can only be called
 * while composing.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** CircleShape, RoundedCornerShape's factories (DpFactory) and Column's measure policy under the names the screens give them. */
public final class ShapeFactory {
    public static final RoundedCornerShape CIRCLE = RoundedCornerShapeKt.getCircleShape();

    private ShapeFactory() {
    }

    public static RoundedCornerShape rounded(float size) {
        return DpFactory.rounded(size);
    }

    /**
     * Corners go clockwise from the top start corner, in the order DpFactory.roundedShape takes
     * them; in a right-to-left layout, start and end swap sides.
     */
    public static RoundedCornerShape roundedCorners(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return DpFactory.roundedShape(topStart, topEnd, bottomEnd, bottomStart);
    }

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** Column's policy as the class it always is (ColumnKt hands back a ColumnMeasurePolicy, typed MeasurePolicy): GroupRecoveryContent keeps it as one. */
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // a and columnPolicy make the same ColumnKt call but keep the interface type.
        return (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
