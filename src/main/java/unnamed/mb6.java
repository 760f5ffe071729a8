package unnamed;

/**
 * A marker type with no members; NoOpMarker supplies it.
 */
public interface mb6 {
}
