package unnamed;

/** AbstractTemplate's default configuration: one shared value, told apart by the kind it is made with (20). */
public final class DefaultConfigValue {
    public final byte kind;

    public DefaultConfigValue(byte kind) {
        this.kind = kind;
    }
}
