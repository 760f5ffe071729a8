package unnamed;

/** The photo editor's option callbacks (EditorComposables: kinds 18 to 20) under the name the first commit builds them by: DispatchingCallback's. */
public final class EditorActionLambda extends DispatchingCallback {
    public EditorActionLambda(Object receiver, Object arg, byte opcode) {
        super(receiver, arg, opcode);
    }
}
