/*
 * Iterator bound to a ui8 table and a parent index that copies the table's g0 value into c0 at
 * construction. Removing elements is rejected with UnsupportedOperationException, because the
 * iterated collection is read-only.
 */
package unnamed;

import java.util.Iterator;

public final class gm8 implements Iterator, cr4 {
    public final mma Z;
    public final int Y;
    public int d0;
    public final ui8 X;
    public final int c0;

    public gm8(ui8 table, int parent, uz3 group, mma path) {
        this.X = table;
        this.Y = parent;
        this.Z = path;
        this.c0 = table.g0;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
