package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;

/**
 * A lazy layout's measured item (DonateTokens.createLazyItem): its index, its spacing after it, the
 * placeables its measurables gave under the constraints, its key, and the alignment and layout
 * direction it is placed with.
 */
public final class LazyItem {
    public final int index;
    public final int spacing;
    public final List placeables;
    public final long constraints;
    public final Object key;
    public final VerticalBias alignment;
    public final LayoutDirection layoutDirection;

    public LazyItem(int index, int spacing, List placeables, long constraints, Object key, VerticalBias alignment, LayoutDirection layoutDirection) {
        this.index = index;
        this.spacing = spacing;
        this.placeables = placeables;
        this.constraints = constraints;
        this.key = key;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
    }
}
