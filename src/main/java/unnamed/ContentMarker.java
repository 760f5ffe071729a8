package unnamed;

/**
 * Marker interface that adds nothing beyond cr4.
 */
public interface ContentMarker extends cr4 {
}
