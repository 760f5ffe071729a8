package unnamed;

/** A picked image that decoded to nothing (SwitchableSuspendLambda's label 19). */
public final class EmptyContactError extends RuntimeException {
    public static final EmptyContactError INSTANCE = new EmptyContactError();

    private EmptyContactError() {
        super();
    }
}
