package unnamed;

import android.net.Uri;
import androidx.compose.runtime.Composer;

/**
 * The composer's photo preview under the name SettingsScreenLambda kind 0 recomposes it by (the same restart as
 * PhotoPreviewRestart): MediaPreviewContent.PhotoPreview over the item's PreviewState; and the segmented buttons'
 * default selected content under the name StatusPreviews reads it by.
 */
public final class PreviewContent {
    /** The segmented buttons' default selected content (StatusPreviews.FadeContent): the check icon (PreviewLambda 17, c43-merged). */
    public static final kotlin.jvm.functions.Function2 DEFAULT = new PreviewLambda((byte) 17);

    private PreviewContent() {
    }

    public static void photoPreview(Uri uri, PhotoPreviewHost host, PreparedPhotoPreview preview, Composer composer, int changed) {
        MediaPreviewContent.PhotoPreview(uri, (PreviewState) host, preview, composer, changed);
    }
}
