package unnamed;

/** What a resource handed to a CleanupRegistry is (SuspendableSupplier 7 registers its camera thread). */
public enum ResourceKind {
    THREAD
}
