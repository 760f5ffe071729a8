package unnamed;

import java.util.WeakHashMap;

/**
 * The window insets holders kept per view (foundation's WindowInsetsHolder copied out: LayoutUtils2
 * and MarmotCallDispatcher3 read its view map before looking up the current holder). One weak map,
 * under the two names the callers read, so a view that goes drops its holder.
 */
public class TtsDefaults {
    public static final WeakHashMap cache = new WeakHashMap();
    public static final WeakHashMap weakCache = cache;
}
