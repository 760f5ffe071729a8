package unnamed;

public final class SwappedPair {

    public final PendingOp first;
    public final PendingOp second;

    public SwappedPair(PendingOp first, PendingOp second) {
        this.first = first;
        this.second = second;
    }

    public final PendingOp getSecond() {
        return second;
    }

    public final PendingOp getFirst() {
        return first;
    }
}
