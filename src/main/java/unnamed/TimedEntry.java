package unnamed;

// One entry of a TimedEntries list (Media3's Metadata.Entry under the app's name): the list only
// compares, hashes and prints its entries; MultiComparator's default kind orders entries by their
// timestamp, ascending.
public abstract class TimedEntry {
    public final long timestamp;

    protected TimedEntry(long timestamp) {
        this.timestamp = timestamp;
    }
}
