package unnamed;

import java.util.HashMap;

/**
 * A layout node's table of its modifier entries, keyed by the modifier (DispatchAction 14 makes it on first
 * use and keeps it on the node as {@link LayoutHost#objectMap}; one {@link NodeEntry} a key).
 */
public final class EntryTable extends HashMap<Object, Object> {
}
