package unnamed;

/** AES key parameters as MultiModeHelper's buildParameters makes them: the key size in bytes and the variant. */
public final class ByteWriter2 {
    public final int keySize;
    public final AesVariant variant;

    public ByteWriter2(int keySize, AesVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
