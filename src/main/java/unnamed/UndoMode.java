package unnamed;

/** How a finished batch of edits joins the undo history. */
public enum UndoMode {
    MergeIfPossible
}
