package unnamed;

/** The empty stack trace that the app's stackless exceptions set. */
public final class Stacks {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    private Stacks() {
    }
}
