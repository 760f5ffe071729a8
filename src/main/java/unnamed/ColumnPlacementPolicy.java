/*
 * Stores measured placeables and layout numbers for one row and places them when c is called with
 * a Placeable.PlacementScope. Any null placeable is skipped and takes up no width or height.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColumnPlacementPolicy implements ay3 {
    public final Placeable leading;
    public final int startX;
    public final boolean alignTop;
    public final int topY;
    public final Placeable middle;
    public final Placeable upper;
    public final Placeable lower;
    public final int height;
    public final Placeable trailing;
    public final int width;
    public final int endPadding;

    public ColumnPlacementPolicy(Placeable leading, int startX, boolean alignTop, int topY, Placeable middle, Placeable upper, Placeable lower, int height, Placeable trailing, int width, int endPadding) {
        this.leading = leading;
        this.startX = startX;
        this.alignTop = alignTop;
        this.topY = topY;
        this.middle = middle;
        this.upper = upper;
        this.lower = lower;
        this.height = height;
        this.trailing = trailing;
        this.width = width;
        this.endPadding = endPadding;
    }

    // Places the leading item, the stacked upper/middle/lower items beside it and the trailing item;
    // each is centred vertically unless alignTop is set.
    @Override
    public final Object c(Object object) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) object;
        Placeable leading = this.leading;
        int startX = this.startX;
        boolean alignTop = this.alignTop;
        int topY = this.topY;
        int height = this.height;
        if (leading != null) {
            // Centring example: height 48 and a piece 20 high give round(28 / 2) = 14.
            j67.j(placementScope, leading, startX, alignTop ? topY : Math.round((height - leading.getHeight()) / 2.0F * 1.0F));
        }
        // The column starts just right of the leading piece, or at startX when there is none.
        int columnX = startX + (leading != null ? leading.getWidth() : 0);
        Placeable middle = this.middle;
        Placeable upper = this.upper;
        Placeable lower = this.lower;
        int upperY;
        if (alignTop) {
            upperY = topY;
        } else {
            // The three heights are added up so the stack is centred as one block; height 60 with
            // pieces of 16 and 20 gives upperY 12.
            upperY = Math.round((height - ((middle != null ? middle.getHeight() : 0) + (upper != null ? upper.getHeight() : 0) + (lower != null ? lower.getHeight() : 0))) / 2.0F
                    * 1.0F);
        }
        if (upper != null) {
            j67.j(placementScope, upper, columnX, upperY);
        }
        // Each piece starts where the one above it ends, so the stack has no gaps.
        int middleY = upperY + (upper != null ? upper.getHeight() : 0);
        if (middle != null) {
            j67.j(placementScope, middle, columnX, middleY);
        }
        int lowerY = middleY + (middle != null ? middle.getHeight() : 0);
        if (lower != null) {
            j67.j(placementScope, lower, columnX, lowerY);
        }
        Placeable trailing = this.trailing;
        if (trailing != null) {
            // The trailing piece is aligned to the right: x is width minus endPadding minus its
            // own width, for example 360 - 16 - 24 = 320.
            j67.j(placementScope, trailing, width - endPadding - trailing.getWidth(), !alignTop ? Math.round((height - trailing.getHeight()) / 2.0F * 1.0F) : topY);
        }
        return tp9.a;
    }
}
