package unnamed;

/** An attachment of a list (ValueConverter kinds 12, 14, 15, 17: keyed by its id, or by its name and MIME type). */
public final class AttachmentEntry {
    public final long id;
    public final String name;
    public final String mime;

    public AttachmentEntry(long id, String name, String mime) {
        this.id = id;
        this.name = name;
        this.mime = mime;
    }
}
