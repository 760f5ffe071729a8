package unnamed;


/**
 * Functions that the app calls as CoroutineErrors.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static RuntimeException fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static RuntimeException illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

}
