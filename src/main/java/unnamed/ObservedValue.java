package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * The task whose completion a ValueObserver is handed: Play services' Task (ValueObserver is its
 * completion listener).
 */
public abstract class ObservedValue<TResult> extends Task<TResult> {
}
