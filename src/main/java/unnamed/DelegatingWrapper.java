/*
 * A Wrapping implementation that only stores the WrappedValue it delegates to.
 */
package unnamed;

public class DelegatingWrapper implements Wrapping {
    public final WrappedValue delegate;

    public DelegatingWrapper(WrappedValue delegate) {
        this.delegate = delegate;
    }
}
