/*
 * Message builder over a given default instance, whose clone delegates to cloneBuilder.
 */
package unnamed;

public final class CopyableNode extends MessageBuilder2 implements DefaultInstanceProvider {
    @Override
    public final Message2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public CopyableNode(Message2 defaultInstance) {
        super(defaultInstance);
    }
}
