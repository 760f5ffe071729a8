package unnamed;

/** The external signer's unavailable result (SignerResultUnavailable) under the name the first commit reads it by. */
public final class RelayLaunchFailed {
    public static final SignerResultUnavailable INSTANCE = SignerResultUnavailable.INSTANCE;

    private RelayLaunchFailed() {
    }
}
