package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * How children are placed along a column (foundation-layout's Arrangement.Vertical under the app's
 * name), with the spacing it puts between them, in dp.
 */
public interface MeasuredArrangement {
    void arrange(Density density, int totalSize, int[] sizes, int[] outPositions);

    float getMeasuredSpacing();
}
