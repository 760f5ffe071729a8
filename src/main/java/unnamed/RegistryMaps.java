/*
 * Takes HashMap copies of the registry's byType and byKey maps at construction, so later changes
 * to those maps are not seen here.
 */
package unnamed;

import java.util.HashMap;

public final class RegistryMaps {

    public final HashMap factoriesByType;
    public final HashMap factoriesByKey;

    public RegistryMaps(Wrapper2 registry) {
        this.factoriesByType = new HashMap<>((HashMap) registry.byType);
        this.factoriesByKey = new HashMap<>((HashMap) registry.byKey);
    }
}
