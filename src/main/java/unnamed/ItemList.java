package unnamed;

import java.util.List;

/**
 * Declares no members of its own; only joins List and CollectionMarker.
 */
public interface ItemList extends List, CollectionMarker {
}
