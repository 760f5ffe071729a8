package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's Map.getValue for Java callers: the value of a key that the map must hold. */
public final class MapLookup {
    private MapLookup() {
    }

    public static Object getRequired(final Object key, final Map map) {
        return MapsKt.getValue(map, key);
    }
}
