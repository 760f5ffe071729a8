/*
 * Empty implementation of mb6 that adds no members of its own.
 */
package unnamed;

public final class NoOpMarker implements mb6 {
}
