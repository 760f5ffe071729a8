/*
 * Value pairing a Section message with a SpeechCursor as a NextChunkResult; two instances are
 * equal when both parts are equal.
 */
package unnamed;

public final class MessageContinuation implements NextChunkResult {

    public final Section message;
    public final SpeechCursor cursor;

    public MessageContinuation(Section message, SpeechCursor cursor) {
        this.message = message;
        this.cursor = cursor;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MessageContinuation) {
                MessageContinuation that = (MessageContinuation) other;
                // Both message and cursor must be non-null, because equals and hashCode call them
                // directly.
                if (this.message.equals(that.message) && this.cursor.equals(that.cursor)) {
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the message hash plus the cursor hash; a message hash of 2 and a
        // cursor hash of 5 give 67.
        int result = this.message.hashCode();
        int v = result * 31;
        return this.cursor.hashCode() + v;
    }

    @Override
    public String toString() {
        return "Continuation(message=" + this.message + ", cursor=" + this.cursor + ")";
    }
}
