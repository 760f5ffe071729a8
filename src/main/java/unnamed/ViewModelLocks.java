package unnamed;

/**
 * The lock under which a view model's own coroutine scope is looked up and, the first time, made and kept with the
 * view model (BackgroundTask's licences load, as lifecycle's viewModelScope does), so that two threads asking at once
 * keep one scope.
 */
public final class ViewModelLocks {
    public static final Object LOCK = new Object();

    private ViewModelLocks() {
    }
}
