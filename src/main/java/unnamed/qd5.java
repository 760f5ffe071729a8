package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

/**
 * Kotlin's buildMap builder under R8's name: `new qd5()`, `put`, `get` and
 * `b()`, its build, which turns the map read-only and gives the same map back. Hands on to the
 * library's map builder (MapsKt.createMapBuilder and MapsKt.build, the calls buildMap makes). Not generic: the
 * first commit's Kotlin builds one as `qd5()` with nothing to infer its types from (GroupSuspendAdapter 9).
 */
public final class qd5 extends AbstractMap<Object, Object> {
    private Map<Object, Object> map = MapsKt.createMapBuilder();

    @Override
    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Object remove(Object key) {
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
    public Set<Map.Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }

    public qd5 b() {
        map = MapsKt.build(map);
        return this;
    }
}
