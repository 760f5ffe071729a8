package unnamed;

/**
 * The argument check's throw that ViewStateBase's constructor calls (customview's AbsSavedState
 * throws IllegalArgumentException with this message).
 */
public final class NullabilityUtils {
    private NullabilityUtils() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
