package unnamed;

/**
 * Adds no members to ew2.
 */
public interface ScopedMarker extends ew2 {
}
