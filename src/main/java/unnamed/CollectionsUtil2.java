package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Functions that the app calls as CollectionsUtil2.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class CollectionsUtil2 {
    private CollectionsUtil2() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Map copyOf(Map map) {
        return MapsKt.toMap(map);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** The same map from KeyedEntry pairs (WordTimingEstimator's tables), in their order. */
    public static Map mapOf(KeyedEntry... entries) {
        Map map = new java.util.LinkedHashMap(MapsKt.mapCapacity(entries.length));
        for (KeyedEntry entry : entries) {
            map.put(entry.key, entry.value);
        }
        return map;
    }

    public static <K, V> Map<K, V> removeKey(K key, Map<? extends K, ? extends V> map) {
        return MapsKt.minus(map, key);
    }

    public static Object requireValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    /** The pairs as a read-only map in their order (SearchComposables.loadRoutes: Kotlin's toMap). */
    public static Map toImmutable(Iterable pairs) {
        return toMap(pairs);
    }


    /** Compose's mutableStateOf with the structural equality policy (MultiModeHelper 26/27's list states). */
    public static androidx.compose.runtime.MutableState stateOf(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
