package unnamed;

/**
 * Empty implementation of PlaceholderBase, with no state or behaviour of its own.
 */
public final class PlaceholderMarker implements PlaceholderBase
{
}
