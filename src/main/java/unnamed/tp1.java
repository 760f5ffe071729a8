package unnamed;

/** A click listener that a pane keeps while an effect lasts (ei0, MultiCaseFunction2 kind 20). */
public final class tp1 {
}
