/*
 * Builds and compares read-only sets. createFromArray removes duplicates from a caller's array
 * through an open-addressed hash table sized by chooseTableSize. It moves the unique elements to
 * the front of that same array and sums their hashes, then returns an empty, single-element or
 * hashed set. equals and hashCode follow the Set rules of size, membership and summed element
 * hashes, and getList builds an array-backed list once, which compilePattern iterates from index
 * 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class FrozenSet extends FrozenCollection implements Set {

    @Override
    public ridgeline compilePattern() {
        return getList().listIterator(0);
    }

    /**
     * Rewrites elements in place: unique elements move to the front in first-seen order, and slots
     * from the unique count up to length are cleared. For length 4 holding a, b, a, a, the table
     * has 8 slots and two elements survive. The table for 2 elements (4 slots) is not below half
     * of 8, so the set is not rebuilt, and since 2 is under 3 (three quarters of 4) the array is
     * trimmed to length 2.
     */
    public static FrozenSet createFromArray(int length, Object... elements) {
        switch (length) {
            case 0:
                return HashedFrozenSet.EMPTY;
            case 1: {
                Object element = elements[0];
                Objects.requireNonNull(element);
                return new SingletonFrozenSet(element);
            }
            default:
                int tableSize = chooseTableSize(length);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniqueElements = 0;

                for (int i = 0; i < length; i++) {
                    Object element = elements[i];
                    // A null element is reported through NullChecks.nullElement with its index,
                    // and no set is built.
                    if (element == null) {
                        StringBuilder message = new StringBuilder(9 + String.valueOf(i).length());
                        NullChecks.nullElement(PathArcHelper.appendIndex(i, "at index ", message));
                        return null;
                    }

                    int elementHash = element.hashCode();
                    // The slot index comes from the low bits of the scrambled hash under mask.
                    int j = ContentStyles.murmurHash(elementHash);

                    // Open addressing: probe linearly until a free slot or an equal element is found.
                    while (true) {
                        int index = j & mask;
                        Object tableElement = table[index];
                        if (tableElement == null) {
                            elements[uniqueElements] = element;
                            table[index] = element;
                            // Only first occurrences add to the hash sum, so duplicates leave the
                            // set's hash code unchanged.
                            hashCode += elementHash;
                            uniqueElements++;
                            break;
                        }

                        if (tableElement.equals(element)) {
                            break;
                        }

                        j++;
                    }
                }

                Arrays.fill(elements, uniqueElements, length, null);
                if (uniqueElements == 1) {
                    Object singleElement = elements[0];
                    Objects.requireNonNull(singleElement);
                    return new SingletonFrozenSet(singleElement);
                } else {
                    int maxTableSize = tableSize / 2;
                    // Heavy duplication leaves a table more than twice as large as needed, so the
                    // set is rebuilt from the unique prefix alone.
                    if (chooseTableSize(uniqueElements) < maxTableSize) {
                        return createFromArray(uniqueElements, elements);
                    } else {
                        int arrayLength = elements.length;
                        // The array is trimmed only when fewer than three quarters of its slots
                        // hold elements; otherwise it is kept, null tail included.
                        Object[] uniqueElementsArray = uniqueElements < (arrayLength >> 1) + (arrayLength >> 2)
                            ? Arrays.copyOf(elements, uniqueElements)
                            : elements;

                        return new HashedFrozenSet(hashCode, mask, uniqueElements, uniqueElementsArray, table);
                    }
                }
        }
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof FrozenSet && this instanceof HashedFrozenSet && object instanceof HashedFrozenSet
            && ((HashedFrozenSet) this).hash != object.hashCode()) {
            return false;
        } else if (object == this) {
            return true;
        } else if (object instanceof Set) {
            Set set = (Set) object;

            // Equal size plus containing every element of the other set means equality, since this
            // set holds no duplicates; a NullPointerException or ClassCastException from
            // containsAll counts as unequal.
            try {
                return this.size() == set.size() && this.containsAll(set);
            } catch (NullPointerException e) {
                return false;
            } catch (ClassCastException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Sums the element hashes, counting null as 0; this is the same sum createFromArray passes
        // to HashedFrozenSet.
        int hashCode = 0;

        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            hashCode += o != null ? o.hashCode() : 0;
        }

        return hashCode;
    }

    /**
     * Takes the elements through toArray; an empty set yields the shared empty list.
     */
    public FrozenList createList() {
        Object[] array = toArray(FrozenCollection.EMPTY_ARRAY);
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        int size = array.length;
        if (size == 0) {
            return ArrayFrozenList.EMPTY;
        }
        return new ArrayFrozenList(size, array);
    }

    /**
     * Returns the smallest power of two, at least 4, that keeps the load at or below 0.7. For
     * example, 5 gives 8 because 8 × 0.7 = 5.6 is at least 5, while 6 gives 16 because 5.6 is
     * below 6. The first bound is 0.7 × 2^30, beyond which no power of two up to 2^30 meets that
     * load. Sizes from there up to just below 2^30 get 2^30, and larger sizes are reported and get
     * 0.
     */
    public static int chooseTableSize(int setSize) {
        int tableSize = Math.max(setSize, 2);
        if (tableSize < 751619276) {
            int highestOneBit = Integer.highestOneBit(tableSize - 1);

            do {
                highestOneBit += highestOneBit;
            } while (highestOneBit * 0.7 < tableSize);

            return highestOneBit;
        }
        if (tableSize < 1073741824) {
            return 1073741824;
        }
        Logger2.reportError("collection too large");
        return 0;
    }

    public transient FrozenList cachedList;

    /**
     * Built by createList on the first call, then reused from cachedList on later calls.
     */
    public final FrozenList getList() {
        FrozenList list = this.cachedList;
        if (list == null) {
            list = this.createList();
            this.cachedList = list;
        }
        return list;
    }

    public FrozenSet(byte variant) {
        super(variant);
    }
}
