/*
 * Exception whose only content is the message handed to ComposeException.
 */
package unnamed;

public final class MessageException3 extends ComposeException {
    public MessageException3(String str) {
        super(str);
    }
}
