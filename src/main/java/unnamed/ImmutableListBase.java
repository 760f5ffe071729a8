package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.RandomAccess;

/**
 * The first commit's immutable list (a copy of Guava's ImmutableList, which ArrayBackedList
 * extends): subclasses give get and size, and AbstractList refuses every change.
 */
public abstract class ImmutableListBase extends AbstractList implements RandomAccess {
    public static final ListItr EMPTY_ITERATOR = new ListItr(Collections.emptyList(), 0);

    /** The elements of collection in its iteration order, as an immutable list. */
    public static ImmutableListBase copyOf(Collection collection) {
        Object[] elements = collection.toArray();
        return elements.length == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList(elements);
    }
}
