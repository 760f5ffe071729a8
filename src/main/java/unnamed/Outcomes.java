package unnamed;

import kotlin.Result;

/**
 * Functions that the app calls as Outcomes.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class Outcomes {
    private Outcomes() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

}
