package unnamed;

/**
 * A reference kept for a listener that must not keep its target alive (ReleaseAction kind 0 holds
 * its CloseableHolder through a WeakReference here).
 */
public final class ReferenceHolder {
    public final Object reference;

    public ReferenceHolder(Object reference) {
        this.reference = reference;
    }
}
