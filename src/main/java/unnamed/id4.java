package unnamed;

/**
 * Throw helpers of the binding's enum and union converters (issue 4's names, by marmot): n is the
 * RuntimeException with a cause that an unknown enum value gives, c the unreachable branch of a
 * sealed type's when (Kotlin's NoWhenBranchMatchedException).
 */
public final class id4 {
    private id4() {
    }

    public static void n(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
