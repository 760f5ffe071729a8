package unnamed;

/**
 * The camera pipeline's context that its camera thread is made for (SuspendableSupplier's second constructor, whose
 * supplier makes the "CXCP-Camera-H" handler thread); the supplier reads nothing of it.
 */
public interface CameraContext {
}
