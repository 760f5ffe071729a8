package unnamed;

import androidx.media3.common.MimeTypes;

/** The audio encoding of a MIME type and codecs string: hands on to Media3's MimeTypes. */
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static int getEncoding(String mimeType, String codecs) {
        return MimeTypes.getEncoding(mimeType, codecs);
    }
}
