/*
 * Static helpers for reading saved state out of a Bundle, sizing an array for a toArray-style
 * copy, and formatting a packed ARGB int as a CSS-style rgba string.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Locale;

public abstract class BundleUtils {
    public static final boolean hasKey(Bundle bundle, String key) {
        return bundle.containsKey(key);
    }

    public static final Bundle getBundleOrThrow(Bundle bundle, String key) {
        Bundle data = bundle.getBundle(key);
        if (data != null) {
            return data;
        }
        // A missing or wrongly typed entry goes to Logger2.raiseError with the key in the message;
        // if that call returns, null is returned.
        Logger2.raiseError(StringFormatter.join3("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    public static final Bundle getBundleOrNull(Bundle bundle, String key) {
        return bundle.getBundle(key);
    }

    public static final ArrayList getClassesToRestore(Bundle bundle) {
        return bundle.getStringArrayList("classes_to_restore");
    }

    public static final boolean isEmpty(Bundle bundle) {
        return bundle.isEmpty();
    }

    /**
     * An array whose length is exactly i is returned as is. A shorter one is replaced by a new
     * empty array of the same component type and length i. A longer one gets null at index i to
     * mark where the content ends.
     */
    public static Object[] resizeArray(int i, Object[] objArr) {
        if (objArr.length < i) {
            return (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    public static String toRgbaString(int i) {
        Object[] objArr = {Integer.valueOf(Color.red(i)), Integer.valueOf(Color.green(i)), Integer.valueOf(Color.blue(i)), Double.valueOf(Color.alpha(i) / 255.0)};
        String str = DefaultStringValue.VALUE;
        // Locale.US keeps a dot as the decimal sign, and alpha is scaled to 0..1, so 0x80FF0000
        // gives rgba(255,0,0,0.502).
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", objArr);
    }
}
