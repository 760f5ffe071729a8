/*
 * Gives start and end padding, both as fixed values and resolved for a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface PaddingMetrics {
    public float getStartPadding();

    public float getStartPaddingFor(LayoutDirection p0);

    public float getEndPaddingFor(LayoutDirection p0);

    public float getEndPadding();
}
