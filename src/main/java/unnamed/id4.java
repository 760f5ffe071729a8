package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Functions that the app calls as id4.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class id4 {
    private id4() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static RuntimeException c() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException n(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static RuntimeException A() {
        throw new IllegalArgumentException();
    }

    public static RuntimeException C(String a, Object b, String c) {
        throw new IllegalArgumentException(a + b + c);
    }

    public static RuntimeException j(String a, Object b, String c) {
        throw new IllegalArgumentException(a + b + c);
    }

    public static RuntimeException r(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException f(int size, StringBuilder message) {
        throw new IndexOutOfBoundsException(message.append(size).toString());
    }

    public static RuntimeException s(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** An override of the scene's entries, which AutoMirroredIcons.selectListDetailScene takes none of: a failed check. */
    public static RuntimeException w() {
        throw new IllegalStateException("Check failed.");
    }

}
