package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;

/**
 * Functions that the app calls as Checks.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library (NAMES.md, issue 4); a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class Checks {
    private Checks() {
    }

    // issue 4: Kotlin standard library and kotlinx.coroutines

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static RuntimeException check(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static RuntimeException error(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static RuntimeException fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static RuntimeException illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void notNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static RuntimeException unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    // end of issue 4

    /** Guava's checkState with the message first (EntryIterator, MapIterator: the iterator's remove). */
    public static void checkState(String message, boolean expression) {
        com.google.common.base.Preconditions.checkState(expression, message);
    }

    /** Media3's checkArgument (OpusSeekIndex, TtsBar): IllegalArgumentException when false. */
    public static void checkArgument(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }

    /** Media3's index check from 0: the index, or IndexOutOfBoundsException outside [0, limit). */
    public static int checkIndex(int index, int limit) {
        return androidx.media3.common.util.Assertions.checkIndex(index, 0, limit);
    }

    /** The three parameters that must not be null (Kotlin's parameter checks). */
    public static void requireAll(String a, String b, String c) {
        java.util.Objects.requireNonNull(a);
        java.util.Objects.requireNonNull(b);
        java.util.Objects.requireNonNull(c);
    }
}
