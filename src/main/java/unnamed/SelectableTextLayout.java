/*
 * An immutable record of a selectable text's key, its TextLayoutResult and its LayoutCoordinates,
 * with value equality over all three.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

public final class SelectableTextLayout {
    public final Object key;
    public final TextLayoutResult layoutResult;
    public final LayoutCoordinates coordinates;

    public SelectableTextLayout(Object key, TextLayoutResult layoutResult, LayoutCoordinates coordinates) {
        // Each getClass call rejects null with a NullPointerException, so no field is ever null.
        key.getClass();
        layoutResult.getClass();
        coordinates.getClass();
        this.key          = key;
        this.layoutResult = layoutResult;
        this.coordinates  = coordinates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableTextLayout)) {
            return false;
        }
        SelectableTextLayout other = (SelectableTextLayout) obj;
        // Fields are compared in order key, layout, coordinates, and the first difference ends the
        // check.
        if (!BoxModifierFactory.equalsNullSafe(key, other.key)) {
            return false;
        }
        if (!BoxModifierFactory.equalsNullSafe(layoutResult, other.layoutResult)) {
            return false;
        }
        return BoxModifierFactory.equalsNullSafe(coordinates, other.coordinates);
    }

    @Override
    public final int hashCode() {
        // This is (key * 31 + layout) * 31 + coordinates, built from the same three fields as
        // equals, so equal objects hash equally.
        return coordinates.hashCode() + ((layoutResult.hashCode() + (key.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SelectableTextLayout(key=" + key + ", layoutResult=" + layoutResult + ", coordinates=" + coordinates + ")";
    }
}
