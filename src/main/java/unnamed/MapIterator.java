/*
 * Walks a MultiValueMap by position, yielding keys when kind is 0 and values when kind is 1,
 * through the subclass methods keyAt and valueAt. nextIndex holds the next position, or -1 once
 * exhausted, and lastIndex holds the position last returned, or -1. Each call to next and remove
 * first compares the map's modCount with expectedModCount, taken at construction. When they differ
 * it calls Logger2.logConcurrentModification instead of acting.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;

public abstract class MapIterator implements Iterator {
    public final byte kind;
    public final AbstractMap map;
    public int expectedModCount;
    public int nextIndex;
    public int lastIndex;

    public MapIterator(MultiValueMap multiValueMap) {
        this.kind = (byte) 0;
        this.map = multiValueMap;
        this.expectedModCount = multiValueMap.modCount;
        // An empty map starts at -1, so hasNext is false at once.
        this.nextIndex = multiValueMap.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    /**
     * The kindMarker value is never read; choosing this overload alone selects kind 1 (values).
     */
    public MapIterator(MultiValueMap multiValueMap, byte kindMarker) {
        this.kind = (byte) 1;
        this.map = multiValueMap;
        this.expectedModCount = multiValueMap.modCount;
        this.nextIndex = multiValueMap.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public abstract Object keyAt(int i);

    public abstract Object valueAt(int i);

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.nextIndex >= 0;
            default:
                return this.nextIndex >= 0;
        }
    }

    @Override
    public final Object next() {
        Object objValueAt = null;
        switch (this.kind) {
            case 0:
                MultiValueMap multiValueMap = (MultiValueMap) this.map;
                if (multiValueMap.modCount == this.expectedModCount) {
                    if (hasNext()) {
                        int i = this.nextIndex;
                        this.lastIndex = i;
                        objValueAt = keyAt(i);
                        int i2 = this.nextIndex + 1;
                        // After reading position i the cursor moves to i+1, or to -1 when that
                        // reaches map.size. Example: with size 3, positions 0, 1 and 2 are
                        // returned, then hasNext is false.
                        if (i2 >= multiValueMap.size) {
                            i2 = -1;
                        }
                        this.nextIndex = i2;
                    } else {
                        IteratorErrors.throwNoSuchElement();
                    }
                } else {
                    Logger2.logConcurrentModification();
                }
                return objValueAt;
            default:
                MultiValueMap multiValueMap2 = (MultiValueMap) this.map;
                if (multiValueMap2.modCount == this.expectedModCount) {
                    if (hasNext()) {
                        int i3 = this.nextIndex;
                        this.lastIndex = i3;
                        objValueAt = valueAt(i3);
                        int i4 = this.nextIndex + 1;
                        if (i4 >= multiValueMap2.size) {
                            i4 = -1;
                        }
                        this.nextIndex = i4;
                    } else {
                        IteratorErrors.throwNoSuchElement();
                    }
                } else {
                    Logger2.logConcurrentModification();
                }
                return objValueAt;
        }
    }

    @Override
    public final void remove() {
        boolean hasLast = false;
        switch (this.kind) {
            case 0:
                MultiValueMap multiValueMap = (MultiValueMap) this.map;
                if (multiValueMap.modCount == this.expectedModCount) {
                    if (this.lastIndex >= 0) {
                        hasLast = true;
                    }
                    Preconditions2.checkState("no calls to next() since the last call to remove()", hasLast);
                    // The iterator expects its own removal to advance modCount by 32, so it raises
                    // expectedModCount first and later checks still pass.
                    this.expectedModCount += 32;
                    int index = this.lastIndex;
                    Object obj = MultiValueMap.marker;
                    // The entry is removed by its key, looked up at lastIndex in keysArray.
                    multiValueMap.remove(multiValueMap.keysArray()[index]);
                    // A -1 cursor stays negative (it becomes -2), so removing the last entry still
                    // leaves hasNext false. Clearing lastIndex makes a second remove without a
                    // call to next fail checkState.
                    this.nextIndex--;
                    this.lastIndex = -1;
                } else {
                    Logger2.logConcurrentModification();
                }
                return;
        }
        // Kind 1 follows the same removal path, checked through Checks instead of Preconditions2.
        MultiValueMap multiValueMap2 = (MultiValueMap) this.map;
        if (multiValueMap2.modCount == this.expectedModCount) {
            if (this.lastIndex >= 0) {
                hasLast = true;
            }
            Checks.checkState("no calls to next() since the last call to remove()", hasLast);
            this.expectedModCount += 32;
            multiValueMap2.remove(multiValueMap2.keysArray()[this.lastIndex]);
            this.nextIndex--;
            this.lastIndex = -1;
        } else {
            Logger2.logConcurrentModification();
        }
    }
}
