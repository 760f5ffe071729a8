package unnamed;

/**
 * Single-method source of a value.
 */
public interface ValueProvider {
    Object provide();

    /** The value, under the name a provider's value is got by (SuspendBlock 15's camera graph). */
    default Object get() {
        return provide();
    }
}
