package unnamed;

/** The external signer's unavailable result (SignerResultUnavailable) under the name the first commit reads it by. */
public final class SignerLaunchUnavailable {
    public static final SignerResultUnavailable INSTANCE = SignerResultUnavailable.INSTANCE;

    private SignerLaunchUnavailable() {
    }
}
