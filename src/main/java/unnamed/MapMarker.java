package unnamed;

/**
 * The value that ModalTransform kind 11 (the merged class's second constructor) takes. The kind only
 * casts it, and no file creates it or reads a member of it.
 */
public final class MapMarker {
}
