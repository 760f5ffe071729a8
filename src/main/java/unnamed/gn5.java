package unnamed;

import android.net.Uri;
import java.util.List;

/**
 * Media3's local configuration under its shrunk name (ChannelConfig.source, built by TimelineWindow): the media
 * URI, its MIME type, DRM settings, stream keys, subtitle settings and an image's duration.
 */
public final class gn5 {
    public final Uri uri;
    public final String mimeType;
    public final Object drmConfiguration;
    public final List streamKeys;
    public final Object subtitleConfigurations;
    public final long imageDurationMs;

    public gn5(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, Object subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
