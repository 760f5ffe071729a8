package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;

/**
 * foundation's Image(bitmap, contentDescription, modifier, contentScale) under the media card's name, and the
 * card's auto-download test. rememberDownloadStatus is open (NAMES.md).
 */
public final class MediaUi {
    private MediaUi() {
    }

    public static void image(ImageBitmap bitmap, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed) {
        Images.image(bitmap, contentDescription, modifier, contentScale, composer, changed);
    }

    /**
     * Whether the media card downloads by itself: the R8-merged test that the file card calls in the same form
     * (FileAttachmentCardKt: `shouldAnimateDefault(isOutgoing, canAutoDownload(type), unmetered, false, false, 56)`),
     * whose body is AnimationUtils.shouldAnimateWithDefaults (bits 8 and 0x20 of the mask drop the fourth and fifth).
     */
    public static boolean shouldAutoDownload(boolean showRevealButton, boolean setting, boolean unmetered, boolean downloaded,
            boolean hasDownloadEntry, int mask) {
        return AnimationUtils.shouldAnimateWithDefaults(showRevealButton, setting, unmetered, downloaded, hasDownloadEntry, mask);
    }
}
