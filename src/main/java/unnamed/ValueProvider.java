package unnamed;

/**
 * Single-method source of a value.
 */
public interface ValueProvider {
    Object provide();
}
