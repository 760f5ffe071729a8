package unnamed;

/**
 * The marker class whose simple name CoroutineDebugUtils.coroutineBoundary puts into its artificial
 * "_COROUTINE." stack frame: kotlinx.coroutines' own marker (_COROUTINE._BOUNDARY) is internal to
 * its module, so Java cannot name it.
 */
public final class CoroutineBoundary {
    private CoroutineBoundary() {
    }
}
