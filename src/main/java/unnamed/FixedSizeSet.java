/*
 * Abstract set base whose size() forwards to the subclass's count(). The int constructor ignores
 * its argument.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.AbstractSet;
import java.util.Set;

public abstract class FixedSizeSet extends AbstractSet implements Set, CollectionMarker {
    public FixedSizeSet() {}

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

    public FixedSizeSet(int ignored) {}
}
