package unnamed;

/**
 * ChatRouteState's fourth slot (SessionHelper.fourth, cast on entry): the route's relay scope, may be null.
 * ChatRouteState only compares and hashes it, null-safe; no file reads a member of it, so it holds none.
 */
public final class RelayScope {
}
