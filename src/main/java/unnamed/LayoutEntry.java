package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import java.util.Map;

/**
 * A semantics node of the reading-order copy as ReadingOrderSorter's order comparator (OpcodeFunction 21) reads it:
 * its configuration, in whose property values the comparator looks up the node's order.
 */
public final class LayoutEntry {
    public final ConfigHolder config;

    public LayoutEntry(ConfigHolder config) {
        this.config = config;
    }

    /**
     * The node's semantics configuration: the values set on it. Nested, as the top-level ConfigHolder is a press's
     * release (InteractionEndNames.kt); OpcodeFunction imports this one.
     */
    public static final class ConfigHolder {
        public final PropertyValues values;

        public ConfigHolder(PropertyValues values) {
            this.values = values;
        }
    }

    /** A configuration's values by property key; a key that is not set looks up as null. */
    public static final class PropertyValues {
        private final Map<SemanticsPropertyKey, Object> byKey;

        public PropertyValues(Map<SemanticsPropertyKey, Object> byKey) {
            this.byKey = byKey;
        }

        public Object lookup(SemanticsPropertyKey key) {
            return byKey.get(key);
        }
    }
}
