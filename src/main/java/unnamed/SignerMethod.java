package unnamed;

/** The external signer's request types (SignRequestType) under the name ExternalSignerClient reads them by. */
public final class SignerMethod {
    public static final SignRequestType GetPublicKey = SignRequestType.GetPublicKey;

    private SignerMethod() {
    }
}
