package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's plus, toSet and toList on iterables under the name that ListOps' callers give them
 *.
 */
public final class ListOps {
    private ListOps() {
    }

    public static List concat(Iterable items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    public static Set toSetCopy(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List toListCopy(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** A mutable copy of the items, in their order (StateAction 18's roster snapshot). */
    public static <T> java.util.ArrayList<T> toArrayList(Iterable<? extends T> items) {
        return (java.util.ArrayList<T>) CollectionsKt.toCollection(items, new java.util.ArrayList<T>());
    }

    /** How many items there are. */
    public static int countOf(Iterable<?> items) {
        return CollectionsKt.count(items);
    }
}
