package unnamed;

/** The user declined the request in the signer app or left it. */
public final class SignerResultRejected implements SignerResult {
    public static final SignerResultRejected INSTANCE = new SignerResultRejected();

    private SignerResultRejected() {
    }

    @Override
    public String toString() {
        return "Rejected";
    }
}
