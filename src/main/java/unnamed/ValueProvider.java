package unnamed;

/**
 * Single-method source of a ProvidedValue.
 */
public interface ValueProvider {
    ProvidedValue provide();
}
