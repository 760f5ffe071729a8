package unnamed;

/** A composition that DispatchAction's disposer disposes between resume and pause. */
public interface CompositionHandle {
    void dispose(Throwable cause);
}
