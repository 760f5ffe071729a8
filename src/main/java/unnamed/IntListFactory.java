/*
 * Builds IntList instances: a shared empty list, and an of method that appends the given ints to a
 * list sized for them.
 */
package unnamed;

public abstract class IntListFactory {
    public static final IntList EMPTY = new IntList(0);

    public static final IntList of(int... elements) {
        IntList intList = new IntList(elements.length);
        int startIndex = intList.size;
        if (startIndex < 0) {
            NalUtils.throwIndexOutOfBounds("");
            throw null;
        }
        if (elements.length == 0) {
            return intList;
        }
        // Insertion happens at startIndex: after growing, any entries from startIndex up to the
        // current size shift right by elements.length, then the elements are copied in and size
        // grows. For example, of(4, 7) yields [4, 7] with size 2.
        intList.ensureCapacity(elements.length + startIndex);
        int[] content = intList.values;
        int endIndex = intList.size;
        if (startIndex != endIndex) {
            CollectionUtils.copyWithin(elements.length + startIndex, startIndex, endIndex, content, content);
        }
        CollectionUtils.copyInto(startIndex, 0, elements.length, elements, content);
        intList.size += elements.length;
        return intList;
    }
}
