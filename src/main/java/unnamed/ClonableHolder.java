/*
 * Holds a message default instance picked by a one-byte kind, and getHandle returns the inherited
 * defaultInstance whatever the kind; clone calls cloneBuilder on every branch.
 */
package unnamed;

public final class ClonableHolder extends MessageBuilder2 implements DefaultInstanceProvider {
    public final byte kind;

    public ClonableHolder(BaseMessage message) {
        super(message);
        // A holder built from a given message is tagged with kind 1.
        this.kind = (byte) 1;
    }

    public ClonableHolder(byte b) {
        // Kinds 2 to 5 select their own default instance; any other byte, such as 0, 1 or 7, gets
        // DefaultKindMessage, while kind still records the byte as given.
        super(b == 2 ? KindTwoMessage.getDefaultInstance() : b == 3 ? KindThreeMessage.getDefaultInstance() : b == 4 ? KindFourMessage.getDefaultInstance() : b == 5 ? KindFiveMessage.getDefaultInstance() : DefaultKindMessage.getDefaultInstance());
        this.kind = b;
    }

    @Override
    public final BaseMessage getHandle() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                return this.defaultInstance;
        }
    }

    @Override
    public final Object clone() {
        switch (this.kind) {
            case 0:
                return cloneBuilder();
            case 1:
                return cloneBuilder();
            case 2:
                return cloneBuilder();
            case 3:
                return cloneBuilder();
            case 4:
                return cloneBuilder();
            default:
                return cloneBuilder();
        }
    }
}
