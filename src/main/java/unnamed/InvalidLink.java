package unnamed;

/** A scanned text with no Nostr link in it (LinkParser). */
public final class InvalidLink implements LinkResult {
    public static final InvalidLink INSTANCE = new InvalidLink();

    private InvalidLink() {
    }
}
