/*
 * Static helpers that always throw, an IllegalArgumentException or IllegalStateException with the
 * given message.
 */
package unnamed;

public abstract class PreconditionUtils {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
