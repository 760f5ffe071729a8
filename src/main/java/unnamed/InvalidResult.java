package unnamed;

/** A scanned QR code with no Nostr text in it (QrCodes.parse): text is what was scanned. */
public final class InvalidResult implements QrResult {
    public final String text;

    public InvalidResult(String text) {
        this.text = text;
    }
}
