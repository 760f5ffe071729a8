package unnamed;

import android.net.Uri;
import androidx.media3.common.ParserException;

/** A playlist parser as AttachmentResolver uses it: the playlist read from a source opened for a URI. */
public interface PlaylistParser {
    Object openSource(Uri url, LazyOpenInputStream source) throws ParserException;
}
