package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A map of named configuration values (AttachmentResolver's kind 19 and retainKeys): two are equal
 * when their values are.
 */
public final class KeyedValues {
    public static final KeyedValues DEFAULT = new KeyedValues(Collections.<String, Object>emptyMap());

    public final Map<String, Object> values;

    public KeyedValues(Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyedValues && values.equals(((KeyedValues) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
