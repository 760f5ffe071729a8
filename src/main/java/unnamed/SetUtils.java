package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Functions that the app calls as SetUtils.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library (NAMES.md, issue 4); a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class SetUtils {
    private SetUtils() {
    }

    // issue 4: Kotlin standard library and kotlinx.coroutines

    public static Set minus(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    // end of issue 4
}
