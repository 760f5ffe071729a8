/*
 * Exposes a Map as a MapSource, keeping the reference it is given.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper implements MapSource {
    public final Map map;

    public MapWrapper(Map difference) {
        this.map = difference;
    }
}
