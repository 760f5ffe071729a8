package unnamed;

/** The external signer's rejected result (SignerResultRejected) under the name the first commit reads it by. */
public final class ProviderRejected {
    public static final SignerResultRejected INSTANCE = SignerResultRejected.INSTANCE;

    private ProviderRejected() {
    }
}
