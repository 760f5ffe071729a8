package unnamed;

/**
 * One modifier's entry on a layout node (DispatchAction 14: made once per modifier key and reused): the node
 * it belongs to and whether it waits to be updated; the callback that it is handed to sees it clean.
 */
public final class NodeEntry {
    public final LayoutHost node;
    public boolean dirty = true;

    public NodeEntry(LayoutHost node) {
        this.node = node;
    }
}
