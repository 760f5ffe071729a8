package unnamed;

/**
 * What a CancellableSource is subscribed with. No file calls a member of it.
 */
public interface Observer {
}
