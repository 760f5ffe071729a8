package unnamed;

/** A text field's state: its current snapshot (InputConnectionFactory reads it when a connection starts), replaced on commit. */
public class EditorTextState {
    private TextSnapshot current = new TextSnapshot("");

    public TextSnapshot snapshot() {
        return current;
    }

    public void commit(TextSnapshot snapshot) {
        current = snapshot;
    }
}
