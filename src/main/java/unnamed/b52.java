package unnamed;

/** A video card's mark colours (VideoAttachmentContent, xq5): the tint of its round mark over the dark scrim. */
public final class b52 {
    public final long content;

    public b52(long content) {
        this.content = content;
    }
}
