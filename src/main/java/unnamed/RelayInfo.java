package unnamed;

/**
 * ChatRouteState's second slot (SessionHelper.second, cast on entry): the route's relay information, may be null.
 * ChatRouteState only compares and hashes it, null-safe; no file reads a member of it, so it holds none.
 */
public final class RelayInfo {
}
