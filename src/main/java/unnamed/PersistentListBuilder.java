package unnamed;

import java.util.List;

/**
 * The mutable builder of a persistent list (n1.k): it starts from the list's elements, takes
 * changes as a mutable list does, and build() gives the persistent list that holds them.
 */
public interface PersistentListBuilder extends List {
    n1 build();
}
