package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend step's body (MultiTask 17 gets it from its provider, s31): execute runs it with its frame (SuspendStep),
 * which it resumes from; it answers the result or COROUTINE_SUSPENDED.
 */
public interface SuspendDelegate {
    Object execute(Continuation frame);
}
