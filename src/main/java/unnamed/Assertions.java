package unnamed;


/**
 * Functions that the app calls as Assertions.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class Assertions {
    private Assertions() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static RuntimeException check(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

}
