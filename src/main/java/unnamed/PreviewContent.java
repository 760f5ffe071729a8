package unnamed;

import android.net.Uri;
import androidx.compose.runtime.Composer;

/**
 * The composer's photo preview under the name SettingsScreenLambda kind 0 recomposes it by (the same restart as
 * PhotoPreviewRestart): MediaPreviewContent.PhotoPreview over the item's PreviewState.
 */
public final class PreviewContent {
    private PreviewContent() {
    }

    public static void photoPreview(Uri uri, PhotoPreviewHost host, PreparedPhotoPreview preview, Composer composer, int changed) {
        MediaPreviewContent.PhotoPreview(uri, (PreviewState) host, preview, composer, changed);
    }
}
