package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/**
 * Functions that the app calls as bl1.member: Kotlin's MutableCollections under R8's name,
 * handing on to the library. `j0` and `addAll` are addAll(collection, elements): every
 * caller adds a list of participants, names, ids, spans or ranges to a collection.
 */
public final class bl1 {
    private bl1() {
    }

    public static boolean j0(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** removeAll(list, predicate): the elements the predicate accepts leave the list (CompositeHandler.w). */
    public static boolean m0(kotlin.jvm.functions.Function1 predicate, java.util.List list) {
        return CollectionsKt.removeAll(list, predicate);
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
