package unnamed;

/**
 * What a LayoutListenerAdapter is built over: the owner of the value that each EventListener
 * is handed, read afresh at each call (the adapter's `owner.payload`), so it is a plain mutable
 * field of the type EventListener.onEvent takes.
 */
public final class ListenerOwner {
    public ComposeNodeInit payload;
}
