package unnamed;

/**
 * A notification reply as TypedHolder's reply cipher seals it (encryptText) and opens it again
 * (decryptText): the AES-GCM IV that the cipher generated and the ciphertext with its 16-byte tag.
 */
public final class EncryptedReply {
    public final byte[] iv;
    public final byte[] ciphertext;

    public EncryptedReply(byte[] iv, byte[] ciphertext) {
        this.iv = iv;
        this.ciphertext = ciphertext;
    }
}
