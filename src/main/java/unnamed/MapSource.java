package unnamed;

/**
 * A source of map entries (MapWrapper: a map held by reference). No file reads a member of its own,
 * as with ImageLoadState.
 */
public interface MapSource {
}
