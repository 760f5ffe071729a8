package unnamed;

import kotlin.ResultKt;

/**
 * Functions that the app calls as ResultChecks.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

}
