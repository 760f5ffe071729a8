package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A bech32 entity's TLV payload (nevent, naddr, nprofile): one type byte, one length byte, then that
 * many value bytes, repeated. Entries are kept by type, in the order they come.
 */
public final class TlvParser {
    private TlvParser() {
    }

    /** The entries by type, or null when an entry runs past the end of the bytes. */
    public static LinkedHashMap<Integer, List<List<Object>>> parse(List<?> bytes) {
        LinkedHashMap<Integer, List<List<Object>>> entries = new LinkedHashMap<>();
        int i = 0;
        while (i < bytes.size()) {
            if (i + 2 > bytes.size()) {
                return null;
            }
            int type = ((Number) bytes.get(i)).intValue() & 0xFF;
            int length = ((Number) bytes.get(i + 1)).intValue() & 0xFF;
            int start = i + 2;
            if (start + length > bytes.size()) {
                return null;
            }
            entries.computeIfAbsent(type, key -> new ArrayList<>()).add(new ArrayList<Object>(bytes.subList(start, start + length)));
            i = start + length;
        }
        return entries;
    }

    /** The first type-0 entry (the special: an event id, a pubkey or an identifier); with a length given, only one of that length. */
    public static List firstEntry(LinkedHashMap tlv, Integer length) {
        List<List<Object>> special = (List<List<Object>>) tlv.get(0);
        if (special == null || special.isEmpty()) {
            return null;
        }
        List<Object> first = special.get(0);
        if (length != null && first.size() != length) {
            return null;
        }
        return first;
    }

    /** True when every entry of the type is of that length (and when there is none). */
    public static boolean entriesHaveLength(LinkedHashMap tlv, int type, int length) {
        List<List<Object>> typed = (List<List<Object>>) tlv.get(type);
        if (typed == null) {
            return true;
        }
        for (List<Object> entry : typed) {
            if (entry.size() != length) {
                return false;
            }
        }
        return true;
    }
}
