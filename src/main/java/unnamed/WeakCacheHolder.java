package unnamed;

import java.util.WeakHashMap;

/**
 * The weak cache that ChatUtils2.touchWeakCache makes ready (its class initialized) before a key event is handed on:
 * its keys go with the objects they name.
 */
public final class WeakCacheHolder {
    public static final WeakHashMap cache = new WeakHashMap();

    private WeakCacheHolder() {
    }
}
