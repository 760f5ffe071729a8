package unnamed;

/**
 * A queued request under the id it was given (CleanupFunction's kind 3), with the two functions that its maker
 * captured. CleanupFunction names it RequestState; the build's RequestState is another shape, the route's request
 * (OpenChatRouteNames.kt), so this one is RequestState2.
 */
public final class RequestState2 {
    public final long id;
    public final QueuedRequest request;
    public final UnaryFunction first;
    public final UnaryFunction second;

    public RequestState2(long id, QueuedRequest request, UnaryFunction first, UnaryFunction second) {
        this.id = id;
        this.request = request;
        this.first = first;
        this.second = second;
    }
}
