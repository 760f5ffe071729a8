package unnamed;

public abstract class EmptyStateFactory {

    public static final EmptyState emptyState = new EmptyState(0);

    /**
     * Returns a new instance on every call, not the shared emptyState constant.
     */
    public static final EmptyState createEmptyState() {
        return new EmptyState();
    }
}
