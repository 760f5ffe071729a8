package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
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

    /** The bytes (numbers 0..255, as convertBits gives them) as lowercase hex, two digits each. */
    public static String toHex(List<?> bytes) {
        StringBuilder hex = new StringBuilder(bytes.size() * 2);
        for (Object b : bytes) {
            int v = ((Number) b).intValue() & 0xFF;
            hex.append(Character.forDigit(v >>> 4, 16)).append(Character.forDigit(v & 0xF, 16));
        }
        return hex.toString();
    }

    /** The bytes decoded as UTF-8, or null when they are not valid UTF-8. */
    public static String decodeUtf8(List<?> bytes) {
        byte[] raw = new byte[bytes.size()];
        for (int i = 0; i < raw.length; i++) {
            raw[i] = ((Number) bytes.get(i)).byteValue();
        }
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(raw)).toString();
        } catch (CharacterCodingException e) {
            return null;
        }
    }

    /** Four bytes read big-endian as an unsigned 32-bit value (a TLV kind), or null for any other length. */
    public static Int32Value readUInt32(List<?> bytes) {
        if (bytes.size() != 4) {
            return null;
        }
        int value = 0;
        for (Object b : bytes) {
            value = (value << 8) | (((Number) b).intValue() & 0xFF);
        }
        return Int32Value.of(value);
    }

    /** The relay hints of a TLV payload: its type-1 entries that decode as UTF-8, in order. */
    public static List<String> readRelays(LinkedHashMap tlv) {
        ArrayList<String> relays = new ArrayList<>();
        List<List<?>> entries = (List<List<?>>) tlv.get(1);
        if (entries != null) {
            for (List<?> entry : entries) {
                String relay = decodeUtf8(entry);
                if (relay != null) {
                    relays.add(relay);
                }
            }
        }
        return relays;
    }

    /** Closes the source, ignoring a failure to close (ByteArrayLoadTask's end of load). */
    public static void closeQuietly(DataSource source) {
        DataSourceUtil.closeQuietly(source);
    }

    /**
     * The quick reactions as a notification offers them (BackgroundTask 10 over
     * ChatNotificationManager's iconResolver): each trimmed, those blank or longer than 32 code
     * points (EmojiNormalizer.trimmedLabel's rule) dropped, each kept once, in the list's order.
     */
    public static List<String> normalizeReactions(List<?> reactions) {
        java.util.LinkedHashSet<String> kept = new java.util.LinkedHashSet<>();
        for (Object reaction : reactions) {
            if (reaction == null) {
                continue;
            }
            String trimmed = reaction.toString().trim();
            if (!trimmed.isEmpty() && trimmed.codePointCount(0, trimmed.length()) <= 32) {
                kept.add(trimmed);
            }
        }
        return new ArrayList<>(kept);
    }
}
