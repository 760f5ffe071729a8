package unnamed;

import android.net.Uri;

/**
 * A picked document as a page the send preview's grid keys (MarmotCallDispatcher3 25: "doc:" and
 * its uri, beside MediaSlot's "image:" and slot id); uri is the document's content Uri as a string.
 */
public final class DocumentUri extends UriProvider {
    public final String uri;

    public DocumentUri(String uri) {
        this.uri = uri;
    }

    @Override
    public final Uri getUri() {
        return Uri.parse(this.uri);
    }
}
