package unnamed;

/** A list row linked to an anchor (MultiStepFunction 20 binds the anchor of such a row to the list's state; other rows bind nothing). */
public final class LinkedRow {
    public final Object anchor;

    public LinkedRow(Object anchor) {
        this.anchor = anchor;
    }
}
