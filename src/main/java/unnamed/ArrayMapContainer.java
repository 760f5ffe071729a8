/*
 * Wraps a new, empty android.util.ArrayMap in MapContainerBase; create() is its no-argument
 * factory.
 */
package unnamed;

import android.util.ArrayMap;

public final class ArrayMapContainer extends MapContainerBase {
    public static ArrayMapContainer create() {
        ArrayMap arrayMap = new ArrayMap();
        return new ArrayMapContainer(arrayMap);
    }

    public ArrayMapContainer(ArrayMap arrayMap) {
        super(arrayMap);
    }
}
