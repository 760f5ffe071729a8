/*
 * Runs as a column's placement step: for each measured child it works out the horizontal offset
 * from the free width, then places the child at its precomputed vertical position, with the two
 * arrays read by the same index.
 */
package unnamed;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnImplKt;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A column's placement (ColumnMeasurePolicy.layoutChildren): each child at its main-axis position, and across the
 * column where its own cross-axis alignment (Modifier.align, alignBy) puts it, else where the column's horizontal
 * alignment does.
 */
public final class ColumnPlacementBlock implements Function1<Placeable.PlacementScope, Unit> {
    private final Placeable[] placeables;
    private final ColumnMeasurePolicy policy;
    private final int crossAxisLayoutSize;
    private final int beforeCrossAxisAlignmentLine;
    private final MeasureScope scope;
    /**
     * Holds one y offset per placeable at the same index, so it must be at least as long as
     * placeables.
     */
    private final int[] mainAxisPositions;

    public ColumnPlacementBlock(Placeable[] placeables, ColumnMeasurePolicy policy, int crossAxisLayoutSize,
            int beforeCrossAxisAlignmentLine, MeasureScope scope, int[] mainAxisPositions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.beforeCrossAxisAlignmentLine = beforeCrossAxisAlignmentLine;
        this.scope = scope;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope placementScope) {
        LayoutDirection direction = scope.getLayoutDirection();
        for (int i = 0; i < placeables.length; i++) {
            Placeable placeable = placeables[i];
            // The free width the child leaves: a 300 px column and a 100 px child give 200, and a
            // child wider than the column gives a negative value, so it can be placed left of 0.
            int space = crossAxisLayoutSize - placeable.getMeasuredWidth();
            RowColumnParentData data = RowColumnImplKt.getRowColumnParentData(placeable);
            CrossAxisAlignment own = data != null ? data.getCrossAxisAlignment() : null;
            // The column's alignment receives size 0 and the free space, so Center on 200 gives
            // 100, while Start gives 0 in left-to-right and 200 in right-to-left.
            int x = own != null
                    ? own.align$foundation_layout(space, direction, placeable, beforeCrossAxisAlignmentLine)
                    : policy.horizontalAlignment.align(0, space, direction);
            // The final 0 is the z-index, so the children keep their drawing order.
            placementScope.place(placeable, x, mainAxisPositions[i], 0.0F);
        }
        return Unit.INSTANCE;
    }
}
