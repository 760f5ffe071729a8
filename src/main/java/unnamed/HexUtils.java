package unnamed;

import java.util.List;

/** The hex form of a decoded key (ClipboardNostrHelper's npub checks): ByteUtils.toHex under this name. */
public final class HexUtils {
    private HexUtils() {
    }

    public static String toHex(List<?> bytes) {
        return ByteUtils.toHex(bytes);
    }
}
