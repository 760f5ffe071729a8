package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Functions that the app calls as ListLookup.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ListLookup {
    private ListLookup() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Object getOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

}
