package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;

/**
 * foundation's Image(bitmap, contentDescription, modifier, contentScale) under the media card's name.
 * The image card's auto-download test and download status hand on to MediaDownloadState.kt.
 */
public final class MediaUi {
    private MediaUi() {
    }

    public static void image(ImageBitmap bitmap, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed) {
        Images.image(bitmap, contentDescription, modifier, contentScale, composer, changed);
    }

    /** Whether an image card downloads its attachment on its own (MediaDownloadStateKt.shouldAutoDownload). */
    public static boolean shouldAutoDownload(boolean showRevealButton, boolean policyAllows, boolean unmetered, boolean downloaded,
            boolean hasEntry, int mask) {
        return MediaDownloadStateKt.shouldAutoDownload(showRevealButton, policyAllows, unmetered, downloaded, hasEntry, mask);
    }

    /** The image card's download status under its key (MediaDownloadStateKt.rememberDownloadStatus). */
    public static MutableState rememberDownloadStatus(String key, boolean autoDownload, Composer composer) {
        return MediaDownloadStateKt.rememberDownloadStatus(key, autoDownload, composer, 0);
    }
}
