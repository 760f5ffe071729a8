/*
 * Interface with one long-to-Placeable method, four int-to-int methods and an untyped value
 * getter.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public interface ValueMapper2 {
    Placeable toRange(final long p0);

    int mapInt(final int p0);

    int magnitudeOf(final int p0);

    int offsetOf(final int p0);

    int clampIndex(final int p0);

    Object getValue();
}
