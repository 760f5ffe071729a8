package unnamed;

/**
 * The photo editor's state as an edit reads and replaces it (DispatchAction 22, a save starting: the
 * state copied with its save flag set): EditorActions is the one editor that holds it.
 */
public interface EditItemAction {
    DragState getState();

    void setState(DragState state);
}
