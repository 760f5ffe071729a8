package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

/**
 * Kotlin's buildMap builder under R8's name (NAMES.md, issue 4): `new qd5()`, `put`, `get` and
 * `b()`, its build, which turns the map read-only and gives the same map back. Hands on to the
 * library's map builder (MapsKt.createMapBuilder and MapsKt.build, the calls buildMap makes).
 */
public final class qd5<K, V> extends AbstractMap<K, V> {
    private Map<K, V> map = MapsKt.createMapBuilder();

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public V remove(Object key) {
        return map.remove(key);
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    public qd5<K, V> b() {
        map = MapsKt.build(map);
        return this;
    }
}
