package unnamed;

/**
 * The requests an external signer takes: intentType is the intent's "type" extra, providerPath the
 * last part of the signer's content provider authority.
 */
public enum SignRequestType {
    GetPublicKey("get_public_key", "GET_PUBLIC_KEY"),
    SignEvent("sign_event", "SIGN_EVENT"),
    Nip04Encrypt("nip04_encrypt", "NIP04_ENCRYPT"),
    Nip04Decrypt("nip04_decrypt", "NIP04_DECRYPT"),
    Nip44Encrypt("nip44_encrypt", "NIP44_ENCRYPT"),
    Nip44Decrypt("nip44_decrypt", "NIP44_DECRYPT");

    public final String intentType;
    public final String providerPath;

    SignRequestType(String intentType, String providerPath) {
        this.intentType = intentType;
        this.providerPath = providerPath;
    }
}
