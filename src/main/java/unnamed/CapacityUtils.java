/*
 * Static pass-throughs to Kotlin's MapsKt for map capacity sizing, building, key removal and
 * merging. The plus and minus wrappers give a new map, while putPairs fills the destination it is
 * handed and returns it.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** The map functions of Kotlin's standard library (kotlin.collections.MapsKt). */
public final class CapacityUtils {
    private CapacityUtils() {
    }

    /**
     * An initial HashMap capacity large enough that expectedSize entries fit without a rehash at
     * the default load factor.
     */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int P(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The map with one more value, keyed by its class (ListItemContent2: an entry's capabilities with its record), as MapsKt.plus builds it. */
    public static Map withCapacity(Object value, Map map) {
        // The key is the value's runtime class, so a null value throws, and a value of a class
        // already present replaces the earlier one.
        return MapsKt.plus(map, new Pair(value.getClass(), value));
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map minusKey(Object key, Map map) {
        return MapsKt.minus(map, key);
    }

    public static Map withoutKey(Object key, Map map) {
        return MapsKt.minus(map, key);
    }

    public static Map without(Object key, Map map) {
        return MapsKt.minus(map, key);
    }

    /**
     * When both maps hold a key, the entry from other wins.
     */
    public static Map mergeMaps(Map map, Map other) {
        return MapsKt.plus(map, other);
    }

    public static Map T(Map map, Map other) {
        return MapsKt.plus(map, other);
    }

    /**
     * The pairs go into destination, a later pair replacing an earlier one under the same key.
     */
    public static Map putPairs(Iterable pairs, Map destination) {
        return MapsKt.toMap(pairs, destination);
    }

    public static Map snapshot(Map map) {
        return MapsKt.toMap(map);
    }
}
