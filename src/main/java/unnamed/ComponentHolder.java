package unnamed;

/**
 * A holder of up to three related values and a kind byte that tells which use it serves. Its users
 * name the values: ScheduledRunnable and ListenerDispatcher keep the observed owner, the lazily made
 * listener and the listener map; NotificationBuilderCompat keeps an empty default of kind 5.
 */
public final class ComponentHolder {
    public Object owner;
    public Object listener;
    public Object secondary;
    public final byte kind;

    public ComponentHolder(Object owner, Object listener, Object secondary, byte kind) {
        this.owner = owner;
        this.listener = listener;
        this.secondary = secondary;
        this.kind = kind;
    }
}
