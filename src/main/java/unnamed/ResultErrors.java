package unnamed;

import kotlin.Result;

/**
 * Functions that the app calls as ResultErrors.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ResultErrors {
    private ResultErrors() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Throwable exceptionOf(Object result) {
        return ((Result.Failure) result).exception;
    }

}
