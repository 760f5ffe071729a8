package unnamed;

import kotlin.ResultKt;

/**
 * Functions that the app calls as JobExecutor.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class JobExecutor {
    private JobExecutor() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static void rethrowIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

}
