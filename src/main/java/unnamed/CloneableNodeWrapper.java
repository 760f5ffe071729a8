package unnamed;

public final class CloneableNodeWrapper extends MessageBuilder2 implements CloneableNode {
    @Override
    public final NodeHolder getNode() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public CloneableNodeWrapper(NodeHolder nodeHolder) {
        super(nodeHolder);
    }
}
