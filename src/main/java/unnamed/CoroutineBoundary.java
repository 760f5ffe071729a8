package unnamed;

/**
 * The marker whose simple name CoroutineDebugUtils.coroutineBoundary gives its artificial "_COROUTINE." stack frame,
 * as kotlinx.coroutines marks a coroutine's boundary in a recovered stack trace; it has no members.
 */
final class CoroutineBoundary {
    private CoroutineBoundary() {
    }
}
