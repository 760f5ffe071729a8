package unnamed;

/** Media3's DRM configuration builder under the name TimelineWindow's defaults use: a ChannelHelper. */
public class DrmConfigBuilder extends ChannelHelper {
}
