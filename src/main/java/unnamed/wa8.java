package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Kotlin's Set.plus under R8's name (TaskRunner 6 and 12, WorkerCoroutine; SetOperations is the
 * same class, out with ChatAppUtils): a new insertion-ordered set (the LinkedHashSet that Kotlin
 * builds) of the set's elements followed by the added ones; the given set is not changed.
 */
public final class wa8 {
    private wa8() {
    }

    /** The set plus one element. */
    public static LinkedHashSet m0(Set set, Object element) {
        return (LinkedHashSet) SetsKt.plus(set, element);
    }

    /** The set plus every element of elements. */
    public static LinkedHashSet l0(Set set, Iterable elements) {
        return (LinkedHashSet) SetsKt.plus(set, elements);
    }
}
