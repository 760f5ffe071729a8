package unnamed;

import android.net.Uri;

/**
 * Media3's request metadata under the name TimelineWindow's default media item uses: an HnSettings, EMPTY with
 * neither a media URI nor a search query. (CameraRequestControl.kt's RequestInfo is a function of another meaning.)
 */
public class RequestInfo extends HnSettings {
    public static final RequestInfo EMPTY = new RequestInfo(null, null);

    public RequestInfo(Uri mediaUri, String searchQuery) {
        super(mediaUri, searchQuery);
    }
}
