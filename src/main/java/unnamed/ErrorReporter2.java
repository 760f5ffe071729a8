/*
 * Static throw helpers. Every method throws and none returns normally; the RuntimeException return
 * type only lets a call stand where an expression or a throw is expected. The overloads that take
 * a message raise IllegalStateException with String.valueOf(message), so a null message reads as
 * "null". Every no-argument method raises NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Functions that the app calls as ErrorReporter2.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ErrorReporter2 {
    /**
     * No instances are made; the class is reached only through its static members.
     */
    private ErrorReporter2() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static RuntimeException a() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /**
     * Unlike fail(Object), this overload raises NoWhenBranchMatchedException rather than
     * IllegalStateException, so choosing an overload by its arguments changes the exception type.
     */
    public static RuntimeException fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException report(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /**
     * The same split as fail: report() raises NoWhenBranchMatchedException, while report(Object)
     * raises IllegalStateException.
     */
    public static RuntimeException report() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException reportUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException reportUnmatchedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException reportUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException unexpectedState() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException unexpectedValue() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException unreachable() {
        throw new NoWhenBranchMatchedException();
    }

}
