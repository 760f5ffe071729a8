package unnamed;

/**
 * Empty final implementation of PlaceholderMarker, carrying no state or behavior.
 */
public final class PlaceholderImpl implements PlaceholderMarker {}
