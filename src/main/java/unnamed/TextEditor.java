package unnamed;

/**
 * The editor MessengerIpcClient.finishBatch drives: the buffer that a batch's edits are applied
 * to, how the finished batch joins the undo history, and whether its listeners were told.
 */
public final class TextEditor {
    public TextSnapshot buffer = new TextSnapshot("");
    public UndoMode lastUndoMode;
    public boolean changed;

    public void finish(boolean discard, UndoMode mode) {
        if (!discard) {
            lastUndoMode = mode;
        }
    }

    public void notifyChanged(boolean changed) {
        this.changed = changed;
    }

    public void restoreComposition(long composition) {
        buffer.composition = composition;
    }
}
