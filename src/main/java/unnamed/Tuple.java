package unnamed;

/**
 * Two values side by side, read back by field: MultiStepFunction 25 pairs an item's index with its constraints, its
 * default kind an item with its offset provider ({@link Tuple2} is the same pair under OpcodeFunction 8's name).
 */
public class Tuple {
    public final Object first;
    public final Object second;

    public Tuple(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
