package unnamed;

import android.net.Uri;

/**
 * One file that ShareUtils.createShareIntent hands to the system share sheet: its content URI and its
 * media type (the intent's type is chosen from the types of all attachments).
 */
public final class ShareAttachment {
    public final Uri uri;
    public final String mimeType;

    public ShareAttachment(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
