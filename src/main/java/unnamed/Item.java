package unnamed;

/** An entry of a lazy list as its key lambda reads it (TaggedFunction 23/24): the key that keeps the row's state. */
public abstract class Item {
    public final String key;

    protected Item(String key) {
        this.key = key;
    }
}
