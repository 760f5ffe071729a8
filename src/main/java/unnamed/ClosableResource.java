package unnamed;

/** A resource that takes index events (Transform's) and is given back and closed by its owner. */
public interface ClosableResource extends ResourceHandle, AutoCloseable, Transform {
}
