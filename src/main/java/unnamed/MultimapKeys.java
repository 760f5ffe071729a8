package unnamed;

/** The key set of a multimap that EntryIterator's kind 0 walks (MapViewSet hands itself in); no file reads a member of it. */
public interface MultimapKeys {
}
