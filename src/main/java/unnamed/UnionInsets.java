package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Two insets taken together, each side the larger of the two: foundation-layout's WindowInsets.union under the
 * type the composer pane names; {@code bottom(density)} in px as the composer pane subtracts it.
 */
public class UnionInsets implements WindowInsets {
    private final WindowInsets union;

    public UnionInsets(WindowInsets first, WindowInsets second) {
        this.union = WindowInsetsKt.union(first, second);
    }

    public int bottom(Density density) {
        return getBottom(density);
    }

    /** The bottom inset in px, as the reply content sizes its header from it (ComposerReplyContent). */
    public int resolve(Density density) {
        return bottom(density);
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return union.getLeft(density, layoutDirection);
    }

    @Override
    public int getTop(Density density) {
        return union.getTop(density);
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return union.getRight(density, layoutDirection);
    }

    @Override
    public int getBottom(Density density) {
        return union.getBottom(density);
    }
}
