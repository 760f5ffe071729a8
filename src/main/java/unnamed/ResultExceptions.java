package unnamed;

import kotlin.Result;

/**
 * Functions that the app calls as ResultExceptions.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ResultExceptions {
    private ResultExceptions() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

}
