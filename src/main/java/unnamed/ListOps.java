package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's plus, toSet and toList on iterables under the name that ListOps' callers give them
 * (NAMES.md, issue 4).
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
}
