package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A dispatcher's registry of the resources it holds open (ActionDispatcher 6 takes a resource out of it when the
 * resource is disposed).
 */
public final class EventDispatcher2 {
    public final Set<ManagedResource> registry = Collections.synchronizedSet(new LinkedHashSet<>());
}
