package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * WindowInsets under the names NonNegativeInsetProvider gives its sides: minWidth is the bottom (the composer's
 * animated bottom inset, AnimatableFloat), minHeight the top, and the two taking a direction the left and right.
 * The direction is the horizontal axis, where left and right lie.
 */
public interface BindingKey extends WindowInsets {
    int minWidth(Density density);

    int minWidthInDirection(Density density, Orientation direction);

    int minHeight(Density density);

    int minHeightInDirection(Density density, Orientation direction);

    @Override
    default int getBottom(Density density) {
        return minWidth(density);
    }

    @Override
    default int getTop(Density density) {
        return minHeight(density);
    }

    @Override
    default int getLeft(Density density, LayoutDirection layoutDirection) {
        return minWidthInDirection(density, Orientation.Horizontal);
    }

    @Override
    default int getRight(Density density, LayoutDirection layoutDirection) {
        return minHeightInDirection(density, Orientation.Horizontal);
    }
}
