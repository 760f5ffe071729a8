package unnamed;

/** A scanned profile's public key (QrCodes.parse): target is the npub or hex key. */
public final class ProfileResult implements QrResult {
    public final String target;

    public ProfileResult(String target) {
        this.target = target;
    }
}
