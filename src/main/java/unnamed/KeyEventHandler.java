package unnamed;

/** A handler of a text field's hardware key events (a node of the key-input kind, NodeChainUtils 8192). */
public interface KeyEventHandler {
}
