package unnamed;

/**
 * How an AES key's ciphertexts are prefixed (MultiModeHelper's key parameters, setVariant): TINK and CRUNCHY
 * put the key's 5-byte id in front; DEFAULT, the builder's start, adds none.
 */
public enum AesVariant {
    TINK,
    CRUNCHY,
    DEFAULT
}
