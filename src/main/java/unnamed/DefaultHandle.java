package unnamed;

/** A handle that is closed once it is no longer needed (ActionDispatcher 10 closes the one it holds): a managed resource. */
public interface DefaultHandle extends ManagedResource {
}
