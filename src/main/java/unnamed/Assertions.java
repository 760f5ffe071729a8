package unnamed;


/**
 * Functions that the app calls as Assertions.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library (NAMES.md, issue 4); a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class Assertions {
    private Assertions() {
    }

    // issue 4: Kotlin standard library and kotlinx.coroutines

    public static RuntimeException check(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    // end of issue 4
}
