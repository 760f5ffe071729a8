package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Where a view model's own coroutine scope runs (BackgroundTask's licences load, as lifecycle's viewModelScope does):
 * the main thread, dispatched at once when the caller is already on it.
 */
public final class ApplicationContext {
    public static final ApplicationContext INSTANCE = new ApplicationContext();

    public final CoroutineContext mainContext = Dispatchers.getMain().getImmediate();

    /** {@link #INSTANCE} under the name ChatSelectionUtils.syncAccount reads it by. */
    public static final ApplicationContext instance = INSTANCE;

    /** Where work off the main thread that is not IO runs (syncAccount's first pass): the default dispatcher. */
    public final CoroutineContext backgroundContext = Dispatchers.getDefault();

    /** {@link #mainContext} under the name SyncStateMachine's scope runs on (main, immediate, as a view model's scope). */
    public final CoroutineContext dispatcher = mainContext;

    private ApplicationContext() {
    }
}
