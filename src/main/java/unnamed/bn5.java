package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

/** A content URI's declared type (f3 kind 12, the pasted clip's items): ContentUtils.getMimeType. */
public final class bn5 {
    /** The helper's one instance (f3 12 reads it into an unused local). */
    public static final bn5 a = new bn5();

    private bn5() {
    }

    public static String o(ContentResolver resolver, Uri uri) {
        return ContentUtils.getMimeType(resolver, uri);
    }
}
