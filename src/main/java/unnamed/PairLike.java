package unnamed;

/**
 * A pair of two values read by position (ObjectPair's equality takes any PairLike with equal
 * components).
 */
public interface PairLike {
    Object getFirst();

    Object getSecond();
}
