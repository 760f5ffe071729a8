package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's MutableList helpers under the callers' name, with the lambda first. */
public final class MutableListUtils {
    private MutableListUtils() {
    }

    /** removeAll { predicate }: true when an item was removed. */
    public static boolean removeAllMatching(Function1 predicate, List list) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
