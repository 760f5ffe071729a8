/*
 * Measures and places children in a vertical column for Compose layout. The four intrinsic queries
 * go to ColumnIntrinsics and measure goes to RowColumnMeasure, each given the vertical
 * arrangement's spacing rounded to pixels. measure hands this policy to RowColumnMeasure, and the
 * ArrangementPolicy methods supply child constraints, placeable extents, arranged positions and
 * the final layout. Equality depends only on the arrangement and the alignment.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntRect;

public final class ColumnMeasurePolicy implements IntrinsicMeasurePolicy2, ArrangementPolicy {

	/**
	 * Both values are fixed here and read by every measure, arrange, equals and hashCode call.
	 */
	public ColumnMeasurePolicy(Arrangement.Vertical arrangement2, HorizontalBias2 alignment2) {
		super();
		this.verticalArrangement = arrangement2;
		this.horizontalAlignment = alignment2;
		return;
	}

    /**
     * Gives the placeable's width, its horizontal extent.
     */
    @Override
    public final int getOffsetX(Placeable k) {
        return k.getWidth();
    }

    /**
     * Gives the placeable's height, its vertical extent.
     */
    @Override
    public final int getOffsetY(Placeable k) {
        return k.getHeight();
    }

	/**
	 * The spacing is rounded anew on each call, so a change in density reaches the result.
	 */
	@Override
	public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        return ColumnIntrinsics.minWidth(height, ColumnSpacing.roundToPx(intrinsicMeasureScope, this.verticalArrangement), measurables);
    }

	@Override
	public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int height) {
        return ColumnIntrinsics.maxWidth(height, ColumnSpacing.roundToPx(intrinsicMeasureScope, this.verticalArrangement), measurables);
    }

	@Override
	public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return ColumnIntrinsics.minHeight(i, ColumnSpacing.roundToPx(intrinsicMeasureScope, this.verticalArrangement), list);
    }

	@Override
	public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return ColumnIntrinsics.maxHeight(i, ColumnSpacing.roundToPx(intrinsicMeasureScope, this.verticalArrangement), list);
    }

	/**
	 * Unpacks the packed constraints, heights ahead of widths. The AlignedPlaceable array holds
	 * one slot per child, and the range 0 to size covers every child.
	 */
	@Override
	public final MeasureResult measure(MeasureScope measureScope2, List measurables, long constraints) {
        return RowColumnMeasure.measure(this, ConstraintValues.minHeight(constraints), ConstraintValues.minWidth(constraints),
                ConstraintValues.maxHeight(constraints), ConstraintValues.maxWidth(constraints),
                ColumnSpacing.roundToPx(measureScope2, this.verticalArrangement), measureScope2, measurables,
                new AlignedPlaceable[measurables.size()], 0, measurables.size(), null, 0);
    }

    @Override
    public final long childConstraints(int i, int i2, int i3, boolean z) {
        long constraints;
        // Both branches receive the same arguments (0, i3, i, i2); z only picks which builder
        // makes the packed value.
        if (z) {
            constraints = OperationRegistry.Constraints(0, i3, i, i2);
        } else {
            constraints = ConstraintsUtil.a(0, i3, i, i2);
        }
        return constraints;
    }

    /**
     * Width is crossAxisSize and height is mainAxisSize, with no alignment lines.
     * ColumnPlacementBlock places the children with the given positions.
     */
    @Override
    public final MeasureResult layoutChildren(Placeable[] placeables, MeasureScope scope, int alignmentLine, int[] positions, int mainAxisSize, int crossAxisSize, int[] crossAxisOffsets, int lineIndex, int startIndex, int endIndex) {
        return scope.layout(crossAxisSize, mainAxisSize, ConversationSortMode.EMPTY_MAP, new ColumnPlacementBlock(placeables, this, crossAxisSize, alignmentLine, scope, positions));
    }

    /**
     * The arrangement fills outPosition with an offset for each entry of size within totalSize.
     */
    @Override
    public final void arrange(MeasureScope measureScope2, int totalSize, int[] size, int[] outPosition) {
        this.verticalArrangement.arrange(measureScope2, totalSize, size, outPosition);
        return;
    }

	@Override
	public final boolean equals(Object obj) {
        boolean other = false;
        if (this == obj) {
            other = true;
        } else {
            if (obj instanceof ColumnMeasurePolicy) {
                ColumnMeasurePolicy policy = (ColumnMeasurePolicy) obj;
                if (this.verticalArrangement.equals(policy.verticalArrangement) && this.horizontalAlignment.equals(policy.horizontalAlignment)) {
                    return true;
                }
            }
        }
        return other;
    }

	/**
	 * Multiplies the arrangement's hash by 31 and adds the hash of the alignment's bias float,
	 * while equals compares the alignment objects with their own equals.
	 */
	@Override
	public final int hashCode() {
        return Float.hashCode(this.horizontalAlignment.bias) + (this.verticalArrangement.hashCode() * 31);
    }

	@Override
	public final String toString() {
        StringBuilder sb = new StringBuilder("ColumnMeasurePolicy(verticalArrangement=");
        sb.append(this.verticalArrangement);
        sb.append(", horizontalAlignment=");
        sb.append(this.horizontalAlignment);
        sb.append(')');
        return sb.toString();
    }

	/**
	 * Final fields set only by the constructor.
	 */
	public final Arrangement.Vertical verticalArrangement;
    public final HorizontalBias2 horizontalAlignment;
}
