package unnamed;

import kotlin.ResultKt;

/**
 * Functions that the app calls as ChatUtils.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library (NAMES.md, issue 4); a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ChatUtils {
    private ChatUtils() {
    }

    // issue 4: Kotlin standard library and kotlinx.coroutines

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // end of issue 4
}
