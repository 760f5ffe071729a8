package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends c2 implements zi4 {
    public final n27 map;

    public EntrySetView(n27 map) {
        this.map = map;
    }

    @Override
    public final int c() {
        return this.map.Y;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) return false;
        Map.Entry entry = (Map.Entry) obj;
        Object value = this.map.get(entry.getKey());
        if (value != null) return value.equals(entry.getValue());
        return (entry.getValue() == null) && this.map.containsKey(entry.getKey());
    }

    @Override
    public final Iterator iterator() {
        fh9 keySet = this.map.X;
        gh9[] builders = new gh9[8];
        for (int i = 0; i < 8; i++) {
            builders[i] = new hh9();
        }
        return new v27(keySet, builders);
    }
}
