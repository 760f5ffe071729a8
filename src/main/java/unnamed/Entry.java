package unnamed;

/** A row of the work database's preferences (StateBuffer.write, DispatchFunction2 24): its key and long value, null for none. */
public final class Entry {
    public final String key;
    public final Long value;

    public Entry(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
