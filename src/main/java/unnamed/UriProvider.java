package unnamed;

import android.net.Uri;

/** Something picked to send that a content Uri reads (MediaSlot: a picked image's slot). */
public abstract class UriProvider {
    public abstract Uri getUri();
}
