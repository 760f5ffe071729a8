package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Byte helpers (MessageValueConverter's default kind). */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The list's bytes decoded as UTF-8 text. */
    public static String decodeUtf8Text(List<Byte> bytes) {
        return new String(CollectionsKt.toByteArray(bytes), StandardCharsets.UTF_8);
    }
}
