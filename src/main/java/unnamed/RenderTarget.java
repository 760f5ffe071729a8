package unnamed;

/**
 * The surface that Listener.transform takes and gives back.
 */
public interface RenderTarget {
}
