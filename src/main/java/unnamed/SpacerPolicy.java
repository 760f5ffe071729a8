package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Where a spaced arrangement's free space goes (an Alignment along the axis): the offset that the
 * children move by for the given free space.
 */
public interface SpacerPolicy {
    int spacingFor(int freeSpace, LayoutDirection layoutDirection);
}
