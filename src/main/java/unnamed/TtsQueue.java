package unnamed;

import kotlinx.coroutines.Job;

/**
 * The read-aloud sheet's remembered job slot (TtsComposablesKt remembers one per chat controller):
 * the job last launched for the sheet, which SessionStartLambda, StateAction's kind 24 and
 * PendingStateAction's case 2 cancel before they clear it or launch the next, so that at most one
 * runs at a time.
 */
public final class TtsQueue {
    public Job job;
}
