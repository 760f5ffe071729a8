package unnamed;

/**
 * A shown entry with a name, which SortComparator3 kind 16 breaks ties on.
 */
public final class DisplayEntry {
    public final String name;

    public DisplayEntry(String name) {
        this.name = name;
    }
}
