package unnamed;

/** Receives a pair of ints (IntPairConsumer hands its stored pair on). */
public interface PairListener {
    void onPair(int first, int second);
}
