package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Kotlin's standard library map functions (kotlin.collections.MapsKt) under their short names:
 * P mapCapacity, R minus, V toMap of pairs, W toMap (a copy), X toMap into a destination.
 */
public final class mf5 {
    private mf5() {
    }

    public static int P(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map R(Object key, Map map) {
        return MapsKt.minus(map, key);
    }

    public static Map V(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    public static Map W(Map map) {
        return MapsKt.toMap(map);
    }

    public static Map X(Iterable pairs, Map destination) {
        return MapsKt.toMap(pairs, destination);
    }
}
