package unnamed;

/**
 * A broken precondition of the text field's input session (TextFieldModifierNode.onAttach: a second node attached
 * while one still is): the first commit's PreconditionUtils.throwIllegalState under the called name.
 */
public final class Precondition {
    private Precondition() {
    }

    public static void fail(String message) {
        PreconditionUtils.throwIllegalState(message);
    }
}
