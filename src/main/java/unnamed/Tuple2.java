package unnamed;

/** Two values side by side, read back by field (OpcodeFunction 8: a media slot's key and value text). */
public final class Tuple2 {
    public final Object first;
    public final Object second;

    public Tuple2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
