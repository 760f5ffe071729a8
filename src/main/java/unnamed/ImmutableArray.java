/*
 * Read-only list over a backing array where only the first length slots count; EMPTY is one shared
 * zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableArray extends hqa {
    public static final ImmutableArray EMPTY = new ImmutableArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    @Override
    public final Object get(int i) {
        // Checks i against length, not the array size, and rejects a null element with
        // NullPointerException.
        IndexChecks.checkIndex(i, this.length);
        Object element = this.elements[i];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final Object[] j() {
        return this.elements;
    }

    @Override
    public final int d() {
        return this.length;
    }

    @Override
    public final int h() {
        return 0;
    }

    @Override
    public final int c(int i, Object[] target) {
        Object[] source = this.elements;
        int count = this.length;
        // Copies all elements into target at offset i and returns the next free index; for
        // example, i = 3 and length 4 fill target[3..6] and return 7.
        System.arraycopy(source, 0, target, i, count);
        return i + count;
    }

    @Override
    public final int size() {
        return this.length;
    }

    public ImmutableArray(int i, Object[] elements) {
        this.elements = elements;
        this.length = i;
    }
}
