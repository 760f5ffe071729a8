package unnamed;

/**
 * Kotlin's empty read-only map under R8's name (ListenerBroadcaster's first snapshot of its
 * listeners, ComposeLambda4's link map when no handler is given): the one instance that
 * {@link ConversationSortMode} holds.
 */
public final class pc3 {
    public static final ConversationSortMode X = ConversationSortMode.INSTANCE;

    private pc3() {
    }
}
