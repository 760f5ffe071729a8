/*
 * Builder variant that exposes its wrapped message through MessageSupplier and clones by
 * delegating to the inherited cloneBuilder.
 */
package unnamed;

public final class CloneableNode2 extends MessageBuilder2 implements MessageSupplier {
    public CloneableNode2(ProtoMessage message) {
        super(message);
    }

    @Override // unnamed.MessageSupplier
    public final ProtoMessage getMessage() {
        return this.message;
    }

    @Override // unnamed.MessageBuilder2, java.lang.Object
    public final Object clone() {
        return this.cloneBuilder();
    }
}
