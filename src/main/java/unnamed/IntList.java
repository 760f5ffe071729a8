/*
 * Growable list of primitive ints. values is the backing array and size the count of slots in use,
 * so only values[0..size) hold elements and any later slots are spare or stale. Reads and writes
 * check indexes against size, add grows the array through ensureCapacity, and equals, hashCode and
 * toString look only at the used part.
 */
package unnamed;

import java.util.Arrays;
import kotlin.ranges.IntRange;

public final class IntList {
    public int size;

    public int[] values;

    public IntList(int initialCapacity) {
        // A zero capacity starts on the shared EmptyIntArrays.EMPTY. The first add replaces it
        // with a one-slot array, so that shared array is never written.
        this.values = initialCapacity == 0 ? EmptyIntArrays.EMPTY : new int[initialCapacity];
    }

    public IntList() {
        this(16);
    }

    public final int get(int index) {
        if (index < 0 || index >= this.size) {
            CollectionUtils.throwIndexOutOfBounds("Index must be between 0 and size");
            throw null;
        }

        return this.values[index];
    }

    public final int last() {
        int count = this.size;
        if (count == 0) {
            CollectionUtils.throwNoSuchElement("IntList is empty.");
            throw null;
        }
        int[] elements = this.values;
        --count;
        return elements[count];
    }

    public final void ensureCapacity(int capacity) {
        int[] elements = this.values;
        if (elements.length < capacity) {
            // Grows to the larger of the requested capacity and one and a half times the old
            // length; for example, a full 16-slot array receiving a 17th element grows to 24.
            this.values = Arrays.copyOf(elements, Math.max(capacity, elements.length * 3 / 2));
        }
    }

    public final void add(int element) {
        this.ensureCapacity(this.size + 1);
        int[] elements = this.values;
        int count = this.size;
        elements[count] = element;
        this.size = count + 1;
    }

    public final void set(int index, int element) {
        if (index < 0 || index >= this.size) {
            CollectionUtils.throwIndexOutOfBounds("Index must be between 0 and size");
            throw null;
        }
        int[] elements = this.values;
        int previous = elements[index];
        elements[index] = element;
    }

    public final void removeAt(int index) {
        if (index >= 0) {
            int count = this.size;
            if (index < count) {
                int[] elements = this.values;
                int removed = elements[index];
                if (index != count - 1) {
                    // Later elements are copied one slot toward the front. Removing the last
                    // element only lowers size, and the old value stays in the spare slot.
                    ArrayCopying.copyRange(index, index + 1, count, elements, elements);
                }

                --this.size;
                return;
            }
        }
        CollectionUtils.throwIndexOutOfBounds("Index must be between 0 and size");
        throw null;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntList) {
            IntList that = (IntList) other;
            int otherSize = that.size;
            int size = this.size;
            // Lists of equal size are compared element by element over the used part only, so
            // capacities may differ and two empty lists are equal.
            if (otherSize == size) {
                int[] elements = this.values;
                int[] otherValues = that.values;
                IntRange range = ComposeMath.rangeUntil(0, size);
                int i = range.getFirst();
                int last = range.getLast();
                if (i <= last) {
                    for (; elements[i] == otherValues[i]; i++) {
                        if (i == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        int[] elements = this.values;
        int count = this.size;
        int result = 0;

        for (int index = 0; index < count; ++index) {
            // Each element adds 31 times its hash, so [1, 2] and [2, 1] both give 93.
            result += Integer.hashCode(elements[index]) * 31;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("[");
        int[] elements = this.values;
        int count = this.size;

        // Prints the used elements comma-separated, for example "[1, 2, 3]".
        for (int index = 0; index < count; ++index) {
            int it = elements[index];
            if (index != 0) {
                b.append((CharSequence) ", ");
            }

            if (index == -1) {
                b.append((CharSequence) "...");
                break;
            }

            b.append(it);
        }

        return b.append((CharSequence) "]").toString();
    }
}
