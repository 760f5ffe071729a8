package unnamed;

/**
 * A scanned valid Nostr entity that is not a public key (QrCodeParser): prefix is its bech32 kind
 * ("nsec", "note", "nevent", "naddr").
 */
public final class QrUnsupported implements QrScanResult {
    public final String prefix;

    public QrUnsupported(String prefix) {
        this.prefix = prefix;
    }
}
