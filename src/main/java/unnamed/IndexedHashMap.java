package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class IndexedHashMap extends ChunkMap implements Map {
    public KeySetView keySetCache;
    public MapView entrySetCache;
    public ValuesView valuesCache;

    @Override
    public final Set entrySet() {
        MapView entries = this.entrySetCache;
        if (entries == null) {
            entries = new MapView(this, (byte) 0);
            this.entrySetCache = entries;
        }
        return entries;
    }

    public final boolean containsAllKeys(Collection keys) {
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            if (!super.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAllKeys(Collection keys) {
        int beforeModCount = this.Z;
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            super.remove(key);
        }
        return beforeModCount != this.Z;
    }

    @Override
    public final Set keySet() {
        KeySetView keys = this.keySetCache;
        if (keys == null) {
            keys = new KeySetView(this);
            this.keySetCache = keys;
        }
        return keys;
    }

    @Override
    public final void putAll(Map from) {
        int beforeAuxModCount = this.Z;
        int requiredCapacity = from.size() + beforeAuxModCount;
        int beforeModCount = this.Z;
        if (this.X.length < requiredCapacity) {
            this.X = Arrays.copyOf(this.X, requiredCapacity);
            this.Y = Arrays.copyOf(this.Y, 2 * requiredCapacity);
        }
        if (this.Z != beforeModCount) {
            Logger2.k();
        }
        Iterator iterator = from.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            this.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        ValuesView values = this.valuesCache;
        if (values == null) {
            values = new ValuesView(this);
            this.valuesCache = values;
        }
        return values;
    }

    public IndexedHashMap(int initialCapacity) {
        super(initialCapacity);
    }
}
