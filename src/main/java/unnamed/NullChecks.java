package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Functions that the app calls as NullChecks.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class NullChecks {
    private NullChecks() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static RuntimeException fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }


    /**
     * Play services' Preconditions.checkNotNull with its message first, as the task helpers call it
     * (PlayTasksCopy: "Task must not be null"): the value, or a NullPointerException with the message.
     */
    public static <T> T check(String message, T value) {
        return Preconditions.checkNotNull(value, message);
    }
}
