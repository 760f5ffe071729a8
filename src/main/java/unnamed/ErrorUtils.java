package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Functions that the app calls as ErrorUtils.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static RuntimeException fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static RuntimeException noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException throwIllegalState() {
        throw new IllegalStateException();
    }

    public static RuntimeException throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException throwClassCast() {
        throw new ClassCastException();
    }

    public static RuntimeException throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static RuntimeException throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static RuntimeException throwRuntimeWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static RuntimeException unexpected() {
        throw new NoWhenBranchMatchedException();
    }


    /** require's failure with its message (ResultHolder's count check). */
    public static RuntimeException illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
