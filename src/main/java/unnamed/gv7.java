package unnamed;

import kotlin.Result;

/**
 * Functions that the app calls as gv7.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class gv7 implements java.io.Serializable {
    /** The value a suspended call resumes with, boxed (GroupSuspendAdapter 7's fetchResultBoxed unwraps and rewraps it). */
    public final Object X;

    private gv7() {
        this(null);
    }

    public gv7(Object value) {
        this.X = value;
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static String b(Object result) {
        return result instanceof Result.Failure ? result.toString() : "Success(" + result + ")";
    }

}
