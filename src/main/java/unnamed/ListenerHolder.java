package unnamed;

/** A holder of one change listener, replaced when ActionDispatcher2 15 sets another. */
public final class ListenerHolder {
    public ChangeListener listener;
}
