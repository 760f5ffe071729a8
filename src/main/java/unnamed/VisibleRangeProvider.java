/*
 * Declares what an item exposes to its layout, namely index, key, lane, span, sizes, constraints,
 * placeables and per-index offsets, plus setVisibleRange and markNonScrollable.
 */
package unnamed;

import java.util.List;

public interface VisibleRangeProvider {
    void setVisibleRange(int i, int i2, int i3, int i4);

    int getLane();

    int getSpan();

    int getCrossAxisSize();

    long getConstraints();

    int getIndex();

    Object getKey();

    List getPlaceables();

    int getMainAxisSize();

    long getOffset(int i);

    int getSizeWithSpacings();

    int getPlaceablesCount();

    void markNonScrollable();
}
