package unnamed;

import android.net.Uri;

/** Media3's request metadata under the name ChannelConfig gives it: a media URI and a search query, DEFAULT with neither. */
public class HnSettings {
    public static final HnSettings DEFAULT = new HnSettings(null, null);
    public final Uri mediaUri;
    public final String searchQuery;

    public HnSettings(Uri mediaUri, String searchQuery) {
        this.mediaUri = mediaUri;
        this.searchQuery = searchQuery;
    }
}
