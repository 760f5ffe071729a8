package unnamed;

import androidx.compose.runtime.Composer;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Functions that the app calls as Failures.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class Failures {
    private Failures() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static RuntimeException checkFailed(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static RuntimeException fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static RuntimeException illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static RuntimeException illegalState(String first, Object value) {
        throw new IllegalStateException(first + value);
    }

    public static RuntimeException noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static RuntimeException noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException requireFailed(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    /** A composable's impossible branch, closing its group first (ComposeErrors.unexpectedBranch). */
    public static RuntimeException unexpected(int key, Composer composer, boolean node) {
        return ComposeErrors.unexpectedBranch(key, composer, node);
    }

    public static RuntimeException unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException withMessage(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }


    /** The message's end, the size, appended; an IndexOutOfBoundsException with it. */
    public static void indexOutOfBounds(int size, StringBuilder message) {
        message.append(size);
        throw new IndexOutOfBoundsException(message.toString());
    }

    /** An infinite animation in a context whose InfiniteAnimationPolicy forbids it (Nip05LookupJob variant 2). */
    public static RuntimeException illegalContext() {
        throw new IllegalStateException("An infinite animation was run where the context's InfiniteAnimationPolicy forbids it");
    }
}
