package unnamed;

/** The bytes a fixed-size writer has filled (MultiModeHelper's finish, mode 21). */
public final class CipherResult {
    public final byte[] bytes;

    public CipherResult(byte[] bytes) {
        this.bytes = bytes;
    }
}
