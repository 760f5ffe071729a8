package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * A choice of keyed options whose items load on demand (MultiStepFunction 0): the items loaded so far by key, the
 * keys whose load was asked for, the key the user picked, and the scope the loads run in.
 */
public final class SelectionModel {
    public final CoroutineScope scope;
    public String selectedKey;
    private final Map loaded = new LinkedHashMap();
    private final Set requested = new LinkedHashSet();

    public SelectionModel(CoroutineScope scope) {
        this.scope = scope;
    }

    public Map loadedItems() {
        return loaded;
    }

    public Set requestedKeys() {
        return requested;
    }
}
