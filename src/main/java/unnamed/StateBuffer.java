package unnamed;

/** A DAO's insert adapter (StateHolder2.buffer); kind is the merged adapter's kind (1 in StateHolder2). */
public final class StateBuffer {
    public final byte kind;

    public StateBuffer(byte kind) {
        this.kind = kind;
    }
}
