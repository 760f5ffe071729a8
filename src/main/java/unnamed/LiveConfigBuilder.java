package unnamed;

/** Media3's live configuration builder under the name TimelineWindow's default media item uses: a ChannelEntry. */
public class LiveConfigBuilder extends ChannelEntry {
}
