package unnamed;

/**
 * ChatRouteState's third slot (SessionHelper.third, cast on entry): the route's reply, never null there (ChatRouteState
 * compares and hashes it directly). No file reads a member of it, so it holds none.
 */
public final class Reply {
}
