package unnamed;

/** Holds what a classified text context menu item's label comes from for f3 kind 25 (kind 6 a TextClassification, kind 7 a RemoteAction). */
public final class r78 {
    public final Object source;
    public final byte kind;

    public r78(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }
}
