package unnamed;

/**
 * An edited text's state as MessengerIpcClient reads it: its current snapshot (committed after a
 * batch of edits, see EditorTextState), the editor the edits go through, and an optional
 * transformation whose offset mapping the client hands on to.
 */
public final class EditableTextState extends EditorTextState {
    public PathShape transformation;
    public TextEditor editor = new TextEditor();
    public long mapToTransformed(long offset) {
        return transformation.mapToTransformed(offset);
    }

    public long mapToOriginal(long offset) {
        return transformation.mapToOriginal(offset);
    }
}
