package unnamed;

/** A scanned Nostr entity that is neither a profile nor a secret key (LinkParser): prefix is its bech32 kind. */
public final class UnsupportedLink implements LinkResult {
    public final String prefix;

    public UnsupportedLink(String prefix) {
        this.prefix = prefix;
    }
}
