package unnamed;

public final class ProducerNode extends MessageVerifier implements TraversableNode {
    public Callback1 producer;

    public ProducerNode(Callback1 callback1) {
        this.producer = callback1;
    }

    @Override // unnamed.TraversableNode
    public final Object traverseKey() {
        return ProducerKey.INSTANCE;
    }
}
