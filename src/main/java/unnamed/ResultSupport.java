package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Functions that the app calls as ResultSupport.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ResultSupport {
    private ResultSupport() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Throwable exceptionOf(Object result) {
        return ((Result.Failure) result).exception;
    }

    public static void rethrowIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

}
