/*
 * Unchecked Error: the int constructor uses a fixed message and the String constructor uses the
 * caller's.
 */
package unnamed;

public final class NotImplementedError extends Error {
    public NotImplementedError(int flags) {
        super("An operation is not implemented.");
    }

    public NotImplementedError(String str) {
        super(str);
    }
}
