/*
 * Density that also reports its layout direction and whether that direction is right-to-left.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDirectionProvider extends Density {
    LayoutDirection getLayoutDirection();

    boolean isRtl();
}
