/*
 * Checked exception with no message of its own, optionally wrapping an underlying cause.
 */
package unnamed;

public final class ConversationException extends Exception {
    public ConversationException() {
    }

    public ConversationException(Throwable th) {
        super(th);
    }
}
