package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/**
 * Functions that the app calls as bl1.member. The members of Kotlin's standard library hand on to
 * the library (NAMES.md, issue 4).
 */
public final class bl1 {
    private bl1() {
    }

    // issue 4: Kotlin standard library

    public static boolean j0(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    // end of issue 4
}
