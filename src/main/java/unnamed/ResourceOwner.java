package unnamed;

/**
 * The camera MultiAdapter's kind 12 is made for: kept as its target and its source, whose quirks the lazily read
 * flash workaround looks up (SuspendableSupplier 11).
 */
public interface ResourceOwner {
}
