package unnamed;

/**
 * Holds the given Store; getDelegate returns that same instance.
 */
public final class Wrapper implements AnimationSpec3 {
    public final Store delegate;

    public Wrapper(Store delegate) {
        this.delegate = delegate;
    }

    public final Store getDelegate() {
        return this.delegate;
    }
}
