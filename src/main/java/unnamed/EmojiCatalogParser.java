/*
 * Turns a JSON array of emoji objects into an immutable list of EmojiEntry records, in array
 * order. Each object must carry a string "e", a string "n", an integer "g" and an array "k" of
 * keyword strings. A missing key or a wrong type makes org.json throw JSONException, and the whole
 * parse fails with no partial result.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EmojiCatalogParser {
    public static volatile List cachedCatalog;
    public static final EmojiCatalogParser INSTANCE = new EmojiCatalogParser();

    static {
        ArithmeticGuard.listOf(new String[]{"\ud83d\ude00", "\ud83e\uddd1", "\ud83d\udc3b", "\ud83c\udf4e", "\u26bd", "\ud83d\ude97", "\ud83d\udca1", "\ud83d\udd23", "\ud83c\udfc1"});
    }

    public static List parseCatalog(String raw) throws JSONException {
        JSONArray arr = new JSONArray(raw);
        int len = arr.length();
        CapacityList out0 = new CapacityList(len);
        len = arr.length();
        for (int i = 0; i < len; i++) {
            JSONObject obj = arr.getJSONObject(i);
            JSONArray kws = obj.getJSONArray("k");
            int kwLen = kws.length();
            CapacityList kwList = new CapacityList(kwLen);
            kwLen = kws.length();
            for (int j = 0; j < kwLen; j++) {
                kwList.add(kws.getString(j));
            }
            // The keyword list is passed through ArithmeticGuard.toImmutable before it is stored,
            // so each entry gets its own list.
            List km = ArithmeticGuard.toImmutable(kwList);
            String e = Objects.requireNonNull(obj.getString("e"));
            String n = Objects.requireNonNull(obj.getString("n"));
            // Example: {"e":"x","n":"grin","g":2,"k":["a","b"]} becomes
            // EmojiEntry("x","grin",2,[a,b]).
            out0.add(new EmojiEntry(e, n, obj.getInt("g"), km));
        }
        return ArithmeticGuard.toImmutable(out0);
    }
}
