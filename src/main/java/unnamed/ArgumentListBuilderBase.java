package unnamed;

/**
 * The array-based part of ArgumentListBuilder (a copy of Guava's ImmutableList.Builder, whose own
 * base class is package-private): the elements so far, how many there are, and whether the array
 * has been handed on, after which it is copied before a change.
 */
public abstract class ArgumentListBuilderBase {
    public Object[] args;
    public int factory;
    public boolean consumed;

    public ArgumentListBuilderBase(int initialCapacity) {
        this.args = new Object[initialCapacity];
    }
}
