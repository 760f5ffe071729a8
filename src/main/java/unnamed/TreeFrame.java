package unnamed;

/**
 * A map or tree whose text ActionDispatcher2 17 builds entry by entry: an entry that is the frame
 * itself prints as "(this)" rather than being stringified again. Compared by reference only.
 */
public interface TreeFrame {
}
