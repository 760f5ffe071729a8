package unnamed;

/**
 * A link of a list, with its title and target (ValueConverter kinds 13 and 20: keyed by its position,
 * title and target, or by its id).
 */
public final class LinkEntry {
    public final long id;
    public final String title;
    public final String target;

    public LinkEntry(long id, String title, String target) {
        this.id = id;
        this.title = title;
        this.target = target;
    }
}
