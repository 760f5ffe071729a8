package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A source whose suspending fetch of a text SuspendingContinuation7 resumes (the frame keeps the
 * text and re-enters fetch with itself).
 */
public interface SuspendingSource {
    Object fetch(String text, Continuation continuation);
}
