package unnamed;

/**
 * What a LocalStore node stands for in the node tree (ClipboardNostrHelper.newLocalStore): the node that creates it
 * (GestureRecognizerNode hands itself), which a traversal from below reaches through the store (registerListener).
 */
public interface StoreSource {
}
