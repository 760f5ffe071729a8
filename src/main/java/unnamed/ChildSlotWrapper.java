package unnamed;

/**
 * All behaviour comes from DelegatingWrapper.
 */
public final class ChildSlotWrapper extends DelegatingWrapper {
    public ChildSlotWrapper(WrapTarget wrapped) {
        super(wrapped);
    }
}
