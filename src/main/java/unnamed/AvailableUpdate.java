package unnamed;

/** The self-update state in which a newer release is available and not yet downloaded. */
public final class AvailableUpdate implements UpdateState {
    public final ApkAsset release;

    public AvailableUpdate(ApkAsset release) {
        this.release = release;
    }
}
