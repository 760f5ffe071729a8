package unnamed;

import java.util.WeakHashMap;

/**
 * ResourcesCompat's ColorStateList cache under its shrunk name (ChatAppUtils.getColorStateList keeps
 * the library's cache here): a the TypedValue reused per thread, b the lists by su7 key and then by
 * resource id (ru7 entries), c the lock that guards b.
 */
public final class uu7 {
    public static final ThreadLocal<Object> a = new ThreadLocal<>();
    public static final WeakHashMap<Object, Object> b = new WeakHashMap<>(0);
    public static final Object c = new Object();

    private uu7() {
    }
}
