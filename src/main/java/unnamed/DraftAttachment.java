package unnamed;

import android.net.Uri;

/** An attachment in a message draft (f3 18): the picked file and, while it uploads, its upload's id. */
public final class DraftAttachment {
    public final Uri uri;
    public final String uploadId;

    public DraftAttachment(Uri uri, String uploadId) {
        this.uri = uri;
        this.uploadId = uploadId;
    }
}
