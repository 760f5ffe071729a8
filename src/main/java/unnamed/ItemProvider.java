package unnamed;

/**
 * Makes a lazy grid's measured item (MultiStepFunction 26: the item at index, in a lane, spanning span slots, under
 * the grid's key and the given constraints); the grid that measures supplies it.
 */
public abstract class ItemProvider {
    public final Object key;

    protected ItemProvider(Object key) {
        this.key = key;
    }

    public abstract Object createItem(int index, int lane, int span, Object key, long constraints);
}
