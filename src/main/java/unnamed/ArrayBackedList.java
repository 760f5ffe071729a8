/*
 * A fixed-length, read-only list over a backing array whose items sit in every second slot. Slots
 * start at 1 instead of 0 when the gap flag is set.
 */
package unnamed;

public final class ArrayBackedList extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient boolean hasGaps;
    public final transient int length;

    public ArrayBackedList(Object[] elements, int gapFlag, int length) {
        this.elements = elements;
        this.hasGaps = gapFlag != 0;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        int length = this.length;
        IndexChecks.checkElementIndex(index, length);

        // Slots are read in steps of two: index 3 reads elements[7] when hasGaps is true and
        // elements[6] when it is false.
        Object entry = elements[index + index + (hasGaps ? 1 : 0)];
        // getClass throws NullPointerException on an empty slot, so get never returns null.
        entry.getClass();
        return entry;
    }

    @Override
    public final int size() {
        return length;
    }
}
