package unnamed;

/**
 * Media3's clipping configuration builder under the name ChannelConfig's defaults use: a start of 0 and no end
 * (Long.MIN_VALUE), the defaults that DnPolicy copies. kind is the merged builder's kind (3 in ChannelConfig).
 */
public class ErrorPolicy {
    public final byte kind;
    public long startPositionUs;
    public long endPositionUs = Long.MIN_VALUE;

    public ErrorPolicy(byte kind) {
        this.kind = kind;
    }
}
