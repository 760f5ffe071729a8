package unnamed;

import java.util.Map;

/**
 * Holds the map it is built with (ArrayMapContainer hands it a fresh ArrayMap).
 */
public class MapContainerBase {
    public final Map map;

    public MapContainerBase(Map map) {
        this.map = map;
    }
}
