package unnamed;

import java.util.HashMap;

/**
 * A registry's two maps while it is being filled: factories by type and by key. RegistryMaps
 * copies both into a snapshot that later additions do not change.
 */
public final class Wrapper2 {
    public final HashMap byType = new HashMap();
    public final HashMap byKey = new HashMap();
}
