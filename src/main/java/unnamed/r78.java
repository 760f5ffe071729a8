package unnamed;

/** A classified text context menu item's label (f3 kind 25): kind 6 reads a TextClassification's label, kind 7 a RemoteAction's title. */
public final class r78 {
    public final Object source;
    public final byte kind;

    public r78(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
