package unnamed;

/**
 * Mutable holder of the enabled flag and the primary and secondary selection points.
 */
public final class SelectionState {

    public MultiAdapter listener;

    public boolean enabled;

    public SelectionPoint primary;

    public SelectionPoint secondary;

}
