package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Functions that the app calls as ChatAppUtils.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library (NAMES.md, issue 4); a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ChatAppUtils {
    private ChatAppUtils() {
    }

    // issue 4: Kotlin standard library and kotlinx.coroutines

    public static boolean equalsNullSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Set singletonSet(Object element) {
        return SetsKt.setOf(element);
    }

    // end of issue 4
}
