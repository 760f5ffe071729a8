package unnamed;

import java.util.Set;

/** A set whose removeAll ContainerDefaults.removeAll runs (ImprovedAbstractSet's kinds other than 0 hand on to it). */
public interface FilteredSet2 extends Set {
}
