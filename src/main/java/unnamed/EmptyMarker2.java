/*
 * A Marker with no members of its own; an instance carries only its type.
 */
package unnamed;

public final class EmptyMarker2 implements Marker {
}
