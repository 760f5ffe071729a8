/*
 * Marker annotation with no members and no behaviour of its own.
 */
package unnamed;

public @interface PreviewOnly {
}
