package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Byte helpers (MessageValueConverter's default kind). */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The list's bytes decoded as UTF-8 text. */
    public static String decodeUtf8Text(List<Byte> bytes) {
        byte[] array = new byte[bytes.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = bytes.get(i);
        }
        return new String(array, StandardCharsets.UTF_8);
    }
}
