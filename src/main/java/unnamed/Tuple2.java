package unnamed;

/** Two values side by side, read back by field (OpcodeFunction 8: a media slot's key and value text): a {@link Tuple}. */
public final class Tuple2 extends Tuple {
    public Tuple2(Object first, Object second) {
        super(first, second);
    }
}
