/*
 * Exception carrying only a message, handed directly to ComposeException.
 */
package unnamed;

public final class MessageException2 extends ComposeException {
    public MessageException2(String message) {
        super(message);
    }
}
