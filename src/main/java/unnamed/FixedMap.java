package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** An immutable map (Guava's ImmutableMap as ChannelConfig's defaults name it); EMPTY holds no entry. */
public final class FixedMap extends AbstractMap<Object, Object> {
    public static final FixedMap EMPTY = new FixedMap(Collections.emptyMap());
    private final Map<Object, Object> entries;

    public FixedMap(Map<?, ?> entries) {
        this.entries = Collections.unmodifiableMap(new java.util.LinkedHashMap<>(entries));
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
