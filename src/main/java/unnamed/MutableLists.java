package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's MutableList.removeLast under the name that MutableLists' callers give it.
 */
public final class MutableLists {
    private MutableLists() {
    }

    public static Object removeLast(List list) {
        return CollectionsKt.removeLast(list);
    }
}
