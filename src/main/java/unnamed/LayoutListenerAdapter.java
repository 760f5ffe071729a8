/*
 * Passes the owner's payload to each listener given to accept; the listener must be an
 * EventListener or the cast throws.
 */
package unnamed;

public final class LayoutListenerAdapter implements ValueCallback {

    public final ListenerOwner owner;

    public LayoutListenerAdapter(ListenerOwner owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object listener) {
        ((EventListener) listener).onEvent(owner.payload);
    }
}
