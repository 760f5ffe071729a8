package unnamed;

import androidx.media3.common.MimeTypes;
import java.util.Locale;
import java.util.Set;

/** The HLS playlist MIME types (Media3's), in the lower case that the imeta reader compares. */
public final class HlsMimeTypes {
    private HlsMimeTypes() {
    }

    public static final Set<String> mpegUrlTypes = Set.of(MimeTypes.APPLICATION_M3U8.toLowerCase(Locale.ROOT));
}
