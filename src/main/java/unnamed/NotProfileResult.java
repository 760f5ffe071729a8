package unnamed;

/** A scanned Nostr entity that is not a profile (a note, an event, an address, a secret key). */
public final class NotProfileResult implements QrResult {
    public static final NotProfileResult INSTANCE = new NotProfileResult();

    private NotProfileResult() {
    }
}
