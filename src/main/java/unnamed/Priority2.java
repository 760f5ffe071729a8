package unnamed;

/**
 * The sides of the conversation's list under the name that the list's row counts compare with
 * (ActionDispatcher, DispatchAction, LayoutUtils: `getPriority() == Priority2.TOP`): the sides of
 * {@link LoadDirection}, on which ChatController's load-error row stands.
 */
public final class Priority2 {
    public static final LoadDirection TOP = LoadDirection.TOP;
    public static final LoadDirection BOTTOM = LoadDirection.BOTTOM;

    private Priority2() {
    }
}
