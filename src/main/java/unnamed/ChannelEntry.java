package unnamed;

/**
 * Media3's live configuration builder under the name ChannelConfig's defaults use: every offset unset
 * (-9223372036854775807, C.TIME_UNSET) and both speeds unset (-3.4028235E38, C.RATE_UNSET), as FnPolicy copies them.
 */
public class ChannelEntry {
    public long targetOffsetMs = -9223372036854775807L;
    public long minOffsetMs = -9223372036854775807L;
    public long maxOffsetMs = -9223372036854775807L;
    public float minPlaybackSpeed = -3.4028235E38F;
    public float maxPlaybackSpeed = -3.4028235E38F;
}
