package unnamed;

/** A file of a list (ValueConverter kinds 10, 11, 16, 19: keyed by its id, or by its name and path). */
public final class FileEntry {
    public final long id;
    public final String name;
    public final String path;

    public FileEntry(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }
}
