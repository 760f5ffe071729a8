/*
 * Growable array-backed list of objects. elements holds the items and count says how many of its
 * slots are in use, so elements.length is the capacity. Every mutator first calls ensureMutable
 * and then bumps modCount. get, remove and set check indexes through checkIndex, which accepts
 * 0..count-1.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends GuardedList implements RandomAccess {
    public static final ObjectArrayList EMPTY;
    public Object[] elements;
    public int count;

    static {
        // Shared empty instance built with the flag false; copyWithCapacity builds its copies with
        // true.
        EMPTY = new ObjectArrayList(0, new Object[0], false);
    }

    @Override
    public final boolean add(Object e) {
        ensureMutable();
        int i = this.count;
        Object[] objArr = this.elements;
        // A full array grows to count * 3 / 2 + 1: 0 to 1, 1 to 2, 4 to 7.
        if (i == objArr.length) {
            this.elements = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.elements;
        int i2 = this.count;
        this.count = i2 + 1;
        objArr2[i2] = e;
        this.modCount++;
        return true;
    }

    public ObjectArrayList(int i, Object[] objArr, boolean z) {
        super(z);
        this.elements = objArr;
        this.count = i;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // Valid insert positions are 0..count inclusive, and count appends. With room, the tail
        // shifts right one slot in place; when the array is full, a larger one is filled around a
        // gap at i.
        if (i >= 0) {
            int i2 = this.count;
            if (i <= i2) {
                int i3 = i + 1;
                Object[] objArr = this.elements;
                if (i2 < objArr.length) {
                    System.arraycopy(objArr, i, objArr, i3, i2 - i);
                } else {
                    Object[] objArr2 = new Object[HashCombiner.growCapacity(i2, 3, 2, 1)];
                    System.arraycopy(objArr, 0, objArr2, 0, i);
                    System.arraycopy(this.elements, i, objArr2, i3, this.count - i);
                    this.elements = objArr2;
                }
                this.elements[i] = obj;
                this.count++;
                this.modCount++;
                return;
            }
        }
        // Reached for a negative index or one past count, with a message built from the index and
        // the size.
        AmberRelayReceiver.throwIndexOutOfBoundsMessage(StringFormatter.indexMessage(i, this.count, "Index:", ", Size:"));
    }

    @Override
    public final CopyableList copyWithCapacity(int i) {
        // The requested capacity must be at least count; smaller values go to
        // throwIllegalArgument.
        if (i >= this.count) {
            return new ObjectArrayList(this.count, Arrays.copyOf(this.elements, i), true);
        }
        AmberRelayReceiver.throwIllegalArgument();
        return null;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.count) {
            AmberRelayReceiver.throwIndexOutOfBoundsMessage(StringFormatter.indexMessage(i, this.count, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.count;
        // Removing the last element needs no shift.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.count--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
