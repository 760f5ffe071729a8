package unnamed;

import java.util.Collection;
import java.util.Set;

public interface KeySetCollection extends Collection {
    /**
     * A collection that can also expose its elements as a Set.
     */
    Set elementSet();

    /** The set that stands behind the collection (ContainerDefaults.removeAll works on it): its element set. */
    default Set backingSet() {
        return elementSet();
    }
}
