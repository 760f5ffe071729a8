package unnamed;

public final class StateHolder2 {
    public final LockProvider source;
    public final StateBuffer buffer;

    public StateHolder2(LockProvider source) {
        this.source = source;
        this.buffer = new StateBuffer((byte) 1);
    }
}
