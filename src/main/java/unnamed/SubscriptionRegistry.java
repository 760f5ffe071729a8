/*
 * Maps requested keys to features through two values held in fy8 wrappers, each built from an ls9
 * over this registry. getActiveSession casts the first value to az0, and resolveFeatures looks
 * keys up in the map held by the second.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class SubscriptionRegistry {
    public final LazyProvider2 sessionProvider;
    public final y01 resolver;
    public final e34 repository;
    public final LazyProvider2 deviceProvider;
    public final fy8 activeFeatures;
    public final fy8 featureMap;

    public SubscriptionRegistry(LazyProvider2 lazyProvider2, y01 y01Var, e34 e34Var, LazyProvider2 lazyProvider22) {
        this.sessionProvider = lazyProvider2;
        this.resolver = y01Var;
        this.repository = e34Var;
        this.deviceProvider = lazyProvider22;
        // The ls9 objects receive this registry, so they are created only after the four injected
        // fields are assigned.
        ls9 ls9Var = new ls9(this, (byte) 0);
        this.activeFeatures = new fy8(ls9Var);
        ls9 ls9Var2 = new ls9(this, (byte) 1);
        this.featureMap = new fy8(ls9Var2);
    }

    public final az0 getActiveSession() {
        Object value = this.activeFeatures.getValue();
        // A null value fails here with NullPointerException instead of being returned.
        value.getClass();
        return (az0) value;
    }

    /**
     * Keys without a mapping are dropped, and repeated features are kept once in first-seen order;
     * for example, [a, b, a, c] with a→X, b→Y and c unmapped gives {X, Y}.
     */
    public final LinkedHashSet resolveFeatures(List list) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The map is fetched from featureMap again for each key.
            fs8 fs8Var = (fs8) ((Map) this.featureMap.getValue()).get((ov2) it.next());
            if (fs8Var != null) {
                linkedHashSet.add(fs8Var);
            }
        }
        return linkedHashSet;
    }
}
