package unnamed;

/**
 * The photo editor's undo, redo and reset references (EditorComposable) under the name the first commit builds them
 * by: ActionRefAdapter's function references of kinds 19 to 21 over EditorActions.
 */
public final class ActionReference extends ActionRefAdapter {
    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
