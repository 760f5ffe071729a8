package unnamed;

import android.util.Size;

/** The size asked of ContentResolver.loadThumbnail for a picked item (DmAppStateWorker). */
public final class ThumbnailSize {
    /** 256 square, as MediaPreviewContent says thumbnails request. */
    public static final Size DEFAULT = new Size(256, 256);

    private ThumbnailSize() {
    }
}
