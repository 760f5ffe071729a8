/*
 * Holds two ints and, on accept, passes them in order to the PairListener given; any other
 * argument type throws ClassCastException.
 */
package unnamed;

public final class IntPairConsumer implements ValueCallback {
    public final int first;
    public final int second;

    public IntPairConsumer(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    @Override
    public final void accept(Object obj) {
        ((PairListener) obj).onPair(this.first, this.second);
    }
}
