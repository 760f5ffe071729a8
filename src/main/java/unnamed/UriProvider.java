package unnamed;

import android.net.Uri;

/**
 * Something picked to send that a content Uri reads (MediaSlot: a picked image's slot); a page of
 * the send preview.
 */
public abstract class UriProvider implements PreviewItem {
    public abstract Uri getUri();
}
