/*
 * Copy-returning set helpers for removing one element or a collection, adding one element or many,
 * and building a set from a nullable element. Most results are new LinkedHashSets filled from the
 * source set first, so they keep its iteration order; the code here only reads its inputs.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.EmptySet;

public abstract class SetOperations extends ChatAppUtils {
    public static LinkedHashSet minusElement(Set set, Object element) {
        set.getClass();
        LinkedHashSet result = new LinkedHashSet<>(CapacityUtils.mapCapacity(set.size()));
        boolean removed = false;

        for (Object item : set) {
            boolean keep = true;
            // The removed flag skips only the first equal item and stops further equality calls
            // after it.
            if (!removed && UiUtils.equalsNullSafe(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                result.add(item);
            }
        }

        return result;
    }

    public static Set minusAll(Set set, Iterable elements) {
        set.getClass();
        elements.getClass();
        Collection other = CollectionUtils.asCollection(elements);
        // Nothing to remove, so the result comes from ListUtils.toSet on the input.
        if (other.isEmpty()) {
            return ListUtils.toSet((Iterable) set);
        }
        // When the removal side is a Set, each source element is checked against it; otherwise
        // removeAll on a copy of the source does the work.
        if (other instanceof Set) {
            LinkedHashSet result = new LinkedHashSet<>();
            for (Object element : (Iterable) set) {
                if (!((Set) other).contains(element)) {
                    result.add(element);
                }
            }
            return result;
        }
        LinkedHashSet result = new LinkedHashSet<>((Collection) set);
        result.removeAll(other);
        return result;
    }

    public static LinkedHashSet plusAll(Set set, Iterable elements) {
        set.getClass();
        elements.getClass();
        Number elementCount;
        if (elements instanceof Collection) {
            elementCount = ((Collection) elements).size();
        } else {
            elementCount = null;
        }

        int expectedSize;
        // Capacity estimate: both sizes are added when elements is a Collection, e.g. 3 + 4 = 7;
        // otherwise twice the set's size is used.
        if (elementCount != null) {
            expectedSize = set.size() + elementCount.intValue();
        } else {
            expectedSize = set.size() * 2;
        }

        LinkedHashSet result = new LinkedHashSet<>(CapacityUtils.mapCapacity(expectedSize));
        result.addAll((Collection) set);
        CollectionUtils.addAll(result, elements);
        return result;
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        set.getClass();
        LinkedHashSet result = new LinkedHashSet<>(CapacityUtils.mapCapacity(set.size() + 1));
        result.addAll((Collection) set);
        result.add(element);
        return result;
    }

    /**
     * Null gives the shared empty set; any other value gives a singleton set.
     */
    public static Set setOfNullable(Object element) {
        if (element != null) {
            return ChatAppUtils.singletonSet(element);
        }
        return EmptySets.INSTANCE;
    }
}
