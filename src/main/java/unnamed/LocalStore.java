package unnamed;

/**
 * A node that makes its source findable from the nodes under it (ClipboardNostrHelper.newLocalStore): a GestureNode
 * under KEY whose gesture is the source, so that registerListener, visiting the ancestors under KEY, hands each
 * store's source to its block (ActionMapper 3).
 */
public final class LocalStore extends GestureNode {
    public static final Object KEY = new Object();

    public LocalStore(StoreSource source) {
        super(KEY, source);
    }
}
