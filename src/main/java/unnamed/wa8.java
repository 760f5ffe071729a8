package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Kotlin's Set.plus under R8's name (TaskRunner 6 and 12, WorkerCoroutine): a new insertion-ordered
 * set of the set's elements followed by the added ones; the given set is not changed.
 */
public final class wa8 {
    private wa8() {
    }

    /** The set plus one element (Set.plus(element)). */
    public static LinkedHashSet m0(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    /** The set plus every element of elements (Set.plus(elements)). */
    public static LinkedHashSet l0(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }
}
