/*
 * Builder wrapper around a LiteMessage. It returns the inherited defaultInstance as its node and
 * clones through cloneBuilder.
 */
package unnamed;

public final class CloneableNode extends MessageBuilder2 implements DefaultInstanceSource {
    @Override
    public final LiteMessage getNode() {
        return this.defaultInstance;
    }

    public CloneableNode(LiteMessage node) {
        super(node);
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }
}
