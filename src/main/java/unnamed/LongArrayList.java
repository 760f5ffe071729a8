/*
 * A growable list of primitive longs with two behaviours fixed at construction. The capacity
 * constructor makes a plain list that appends anything and doubles its storage when full. The
 * no-argument constructor starts at capacity 2 and makes add skip values already present. Indexed
 * reads, removal by value or position, and clear all work on the live prefix values[0..size).
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    /**
     * 0 means plain append, 1 means add ignores duplicates; only add looks at it.
     */
    public final byte mode;
    public long[] values;
    public int size;

    public LongArrayList(int initialCapacity) {
        this.mode = 0;
        values = new long[initialCapacity];
    }

    public LongArrayList() {
        this.mode = 1;
        values = new long[2];
    }

    public final void add(long value) {
        switch (mode) {
            case 0:
                // plain append, doubling the capacity when full
                if (size == values.length) {
                    // Grows to twice the current size. For example, a full list of 4 becomes 8
                    // slots.
                    values = Arrays.copyOf(values, size * 2);
                }
                values[size] = value;
                size++;
                break;

            case 1:
                // appends only values not yet present
                if (!contains(value)) {
                    if (size >= values.length) {
                        // Takes whichever is larger, one more slot or double the length. From the
                        // default length 2 with 2 stored, that gives 4.
                        int newLen = Math.max(size + 1, values.length * 2);
                        values = Arrays.copyOf(values, newLen);
                    }
                    values[size] = value;
                    if (size >= this.size) {
                        this.size++;
                    }
                }
                break;
        }
    }

    /**
     * Copies all given values after the current ones in one arraycopy and does no duplicate check,
     * even in mode 1. When growth is needed it takes the larger of double the length and the exact
     * total; for example, 3 stored in 4 slots plus 6 new gives 9 slots.
     */
    public void addAll(long[] addValues) {
        int newSize = size + addValues.length;
        if (newSize > values.length) {
            int newLen = Math.max(values.length * 2, newSize);
            values = Arrays.copyOf(values, newLen);
        }
        System.arraycopy(addValues, 0, values, size, addValues.length);
        size = newSize;
    }

    /**
     * Valid indices are 0 to size-1; anything else is reported through Failures with a message
     * built from the index and size.
     */
    public long get(int n) {
        if (n < 0 || n >= size) {
            StringBuilder builder = MessageBuilders.start(n, "Invalid index ", ", size is ");
            Failures.indexOutOfBounds(size, builder);
            return 0L;
        }
        return values[n];
    }

    /**
     * Get value at internal index without bounds checking.
     *
     * @param index Internal array index (0 to capacity-1)
     * @return Value at that index
     */
    public long getAt(int index) {
        return values[index];
    }

    /**
     * Only resets size: capacity and the old values stay in the array and are overwritten by later
     * adds.
     */
    public void clear() {
        size = 0;
    }

    public boolean contains(long value) {
        // Scans from the newest value back to the oldest, so each call costs up to size
        // comparisons.
        for (int i = size - 1; i >= 0; --i) {
            if (values[i] == value) {
                return true;
            }
        }
        return false;
    }

    public void remove(long value) {
        // Removes only the first match and shifts every later value left by one. For example, [5,
        // 7, 5] without 5 becomes [7, 5] with size 2.
        for (int i = 0; i < size; i++) {
            if (value == values[i]) {
                for (int j = i; j < size - 1; j ++) {
                    values[j] = values[j + 1];
                }
                size--;
                return;
            }
        }
    }

    public void removeAt(int n) {
        // Indices at or past size are ignored; otherwise later values shift left over the removed
        // slot.
        if (n < size) {
            for (int i = n; i < size - 1; i++) {
                values[i] = values[i + 1];
            }
            size--;
        }
    }

    public int getSize() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
