package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * How children are placed along a row (foundation-layout's Arrangement.Horizontal under the app's
 * name): the children's sizes in, their positions out, in the given layout direction.
 */
public interface ArrangementStrategy {
    void arrangeInDirection(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
