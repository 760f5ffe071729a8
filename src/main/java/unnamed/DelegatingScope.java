package unnamed;

public final class DelegatingScope extends hta implements ewa {
    /**
     * Only passes defaultInstance to the superclass constructor and adds no members.
     */
    public DelegatingScope(sta defaultInstance) {
        super(defaultInstance);
    }
}
