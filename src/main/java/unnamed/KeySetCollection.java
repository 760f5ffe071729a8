package unnamed;

import java.util.Collection;
import java.util.Set;

public interface KeySetCollection extends Collection {
    /**
     * A collection that can also expose its elements as a Set.
     */
    Set elementSet();
}
