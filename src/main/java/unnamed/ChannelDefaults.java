package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    public static final int defaultBufferSize;

    /** The buffered channel's capacity request (Channel.BUFFERED: the default buffer size), as the sharing start reads it. */
    public static final int capacity = kotlinx.coroutines.channels.Channel.BUFFERED;

    static {
        // The default is 64, within the allowed range of 1 to 2147483646.
        defaultBufferSize = (int) IntUtils.longSystemProperty(
                "kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}
