package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.Pair;

public final class SharedPrefsReader {
    public static final SharedPrefsReader INSTANCE = new SharedPrefsReader();

    /**
     * Reads the String, Long and Integer entries of the named SharedPreferences file,
     * with their values as strings; entries of other types are left out.
     * Returns null if the file does not exist.
     */
    public final Map readSharedPreferences(Context context, String str) {
        Remote targetHeader = new Remote(this);
        // Existence is checked before the preferences are opened, so a missing file yields null
        // rather than an empty map.
        File prefsFile = new File(
            new File(context.getApplicationInfo().dataDir, "shared_prefs"),
            str.concat(".xml"));
        if (!prefsFile.exists()) {
            return null;
        }
        Map<String, ?> all =
            ((SharedPreferences) targetHeader.invoke(context, str)).getAll();
        all.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = all.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str2 = (String) entry.getKey();
            Object value = entry.getValue();
            // Boolean, Float and string-set values fall through to null here and are dropped.
            String text = value instanceof String ? (String) value : value instanceof Long ? String.valueOf(((Number) value).longValue()) : value instanceof Integer ? String.valueOf(((Number) value).intValue()) : null;
            if (text != null) {
                arrayList.add(new Pair(str2, text));
            }
        }
        // Keys come from getAll and are unique, so no entry is overwritten.
        return CollectionsUtil2.toMap(arrayList);
    }
}
