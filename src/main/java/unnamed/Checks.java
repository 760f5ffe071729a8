package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;

/**
 * Functions that the app calls as Checks.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class Checks implements SpacerPolicy {
    /**
     * R8 merged a lambda class into this one: `new Checks((byte) 6)` is the free-space policy of a spaced arrangement
     * (ChatListContent's account details list, `new SpacedArrangement(24.0F, true, new Checks((byte) 6))`), the one kind
     * built: it places as Arrangement.spacedBy(space) does, the children kept to the start, as Logger2 6.
     */
    public final byte kind;

    public Checks(byte kind) {
        this.kind = kind;
    }

    @Override
    public int spacingFor(int freeSpace, LayoutDirection layoutDirection) {
        return Alignment.Companion.getStart().align(0, freeSpace, layoutDirection);
    }

    // Kotlin standard library and kotlinx.coroutines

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
