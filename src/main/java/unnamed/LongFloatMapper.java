/*
 * Converts a long value to a float with the given Density available.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface LongFloatMapper {
    float map(long value, Density density);
}
