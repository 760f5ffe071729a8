package unnamed;

/**
 * The chat that is open on the screen (f3 kind 21, the conversation's DisposableEffect): each time
 * the effect starts it installs a new registration with a fresh token, replacing the current one,
 * and its disposer (c98 kind 1) clears the registration only while it is still the one with that
 * token, so a chat that opens before the previous one is disposed keeps its own.
 */
public final class ActiveGroupRegistry {
    public static final ActiveGroupRegistry INSTANCE = new ActiveGroupRegistry();

    public static volatile ActiveGroupRegistration current;

    private ActiveGroupRegistry() {
    }
}
