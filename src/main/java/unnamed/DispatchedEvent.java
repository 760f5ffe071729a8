package unnamed;

/**
 * The value EventDispatcher4 dispatches. No file reads a member of it, so it declares none (as
 * ImageLoadState).
 */
public interface DispatchedEvent {
}
