package unnamed;

/** A text editor's model (MultiStepFunction 5): its current edit session, observed by composition. */
public final class EditorModel {
    public final StateCell session = new StateCell();
}
