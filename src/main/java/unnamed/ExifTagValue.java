package unnamed;

import java.nio.ByteOrder;

/** One Exif tag's value as ExifReader read it. */
public final class ExifTagValue {
    public final String value;

    public ExifTagValue(String value) {
        this.value = value;
    }

    /** The value as an int; throws NumberFormatException when it is not one. */
    public int getIntValue(ByteOrder byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
