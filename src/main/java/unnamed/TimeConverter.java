/*
 * Declares one method mapping two longs and a LayoutDirection to a long, on top of
 * PackedAlignment.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface TimeConverter extends PackedAlignment {
    long convertTime(long time, long timeUnit, LayoutDirection conversionDirection);
}
