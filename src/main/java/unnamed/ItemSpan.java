package unnamed;

/** A laid-out chat row's key and its start and end offsets, for finding a drag's drop target. */
public record ItemSpan(String key, int start, int end) {
}
