/*
 * A DelegatingWrapper subclass that only passes the wrapped value up.
 */
package unnamed;

public final class ChildSlotWrapper extends DelegatingWrapper {
    public ChildSlotWrapper(WrappedValue wrapped) {
        super(wrapped);
    }
}
