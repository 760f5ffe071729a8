package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

/**
 * A column's layout policy as RowColumnMeasure measures it (ColumnMeasurePolicy implements it): the main axis is
 * the vertical one. It gives a child's width and height, the constraints a child is measured with, where the
 * arrangement puts the children along the main axis, and the placed layout.
 */
public interface ArrangementPolicy {
    /** The child's size across the main axis (its width). */
    int getOffsetX(Placeable placeable);

    /** The child's size along the main axis (its height). */
    int getOffsetY(Placeable placeable);

    /** A child's constraints, packed: its main-axis bounds and cross-axis maximum; prioritizing fits the main axis first. */
    long childConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritizing);

    /** The layout of the measured children at their main-axis positions, in a box of the given sizes. */
    MeasureResult layoutChildren(Placeable[] placeables, MeasureScope scope, int beforeCrossAxisAlignmentLine, int[] mainAxisPositions,
            int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffset, int currentLineIndex, int startIndex, int endIndex);

    /** Writes each child's main-axis position into outPositions, for children of the given sizes in totalSize. */
    void arrange(MeasureScope scope, int totalSize, int[] sizes, int[] outPositions);
}
