/*
 * Accepts every timestamp unless an implementation overrides accept.
 */
package unnamed;

public interface TimestampFilter {
    default boolean accept(long timestampNs) {
        return true;
    }
}
