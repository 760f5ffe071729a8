package unnamed

/**
 * A callback that takes a position (ForwardMessagesToDestinations: `progressCallback` runs with a
 * destination's index before its send, `completionCallback` after it succeeds or is recovered).
 */
fun interface IndexCallback<T> {
    fun invoke(index: T)
}
