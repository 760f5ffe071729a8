package unnamed;

/** No signer app could take the request, or its launch failed. */
public final class SignerResultUnavailable implements SignerResult {
    public static final SignerResultUnavailable INSTANCE = new SignerResultUnavailable();

    private SignerResultUnavailable() {
    }

    @Override
    public String toString() {
        return "Unavailable";
    }
}
