package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** Holds the signal that a job's end completes (ActionDispatcher2 8, the job's completion handler). */
public final class CompletionHolder {
    public final CompletableDeferred signal;

    public CompletionHolder(CompletableDeferred signal) {
        this.signal = signal;
    }
}
