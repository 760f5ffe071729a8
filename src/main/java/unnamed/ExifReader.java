package unnamed;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * The Exif tags of an image read from a stream (ChatUtils2.decodeOrientedBitmap); hands on to
 * androidx.exifinterface's ExifInterface, which reads the stream when it is made.
 */
public final class ExifReader {
    public final ExifInterface exif;
    /** The order getIntValue is given; ExifInterface has already decoded the values in the file's own order. */
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    public ExifReader(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    /** The tag's value, or null when the image does not have the tag. */
    public ExifTagValue getAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new ExifTagValue(value);
    }
}
