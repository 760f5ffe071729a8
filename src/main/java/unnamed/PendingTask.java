/*
 * Four fields under one lock hold the outcome (complete, value or exception) and a deque of
 * wrapped listeners. setResult, setException and cancel each claim the single completion under the
 * lock, then call flushListeners outside it. Every add method wraps its callback in a Listener
 * that checks the finished state before handing the callback to an executor, queues it, and
 * flushes too, so a listener added after completion runs at once. Readers such as getResult must
 * come after completion or they throw.
 */
package unnamed;

import android.app.Activity;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * A Play services task that the app completes itself (the Tasks copy in PlayTasksCopy, the QR
 * analyzer's mapped task, MultiAdapter's kind 19): it is completed once, with a result, an
 * exception or a cancellation, and then runs each listener queued on it (on the listener's
 * executor), those added before as well as those added after.
 */
public class PendingTask extends ObservedValue {
    /** A queued listener: told once the task is complete. */
    public interface Listener {
        void onComplete(PendingTask task);
    }

    /**
     * Guards complete, value, exception and the listener deque; canceled is also written under it
     * but read without it, which its volatile allows.
     */
    public final Object lock = new Object();
    /** The listeners not yet told of the completion (Listener entries). */
    public final ArrayDeque listeners = new ArrayDeque();
    public boolean complete;
    public volatile boolean canceled;
    public Object value;
    /**
     * Set only together with complete, and stays null on success and on cancellation; isSuccessful
     * and the failure wrapper tell the cases apart by it.
     */
    public Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    /** isSuccessful under MultiAdapter's name. */
    public boolean succeeded() {
        return isSuccessful();
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            // The checks run in this order, so a canceled task reports cancellation instead of a
            // result: after cancel() this throws CancellationException, after setException(e) it
            // throws RuntimeExecutionException wrapping e.
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new java.util.concurrent.CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return value;
        }
    }

    /** getResult under MultiAdapter's name. */
    public Object result() {
        return getResult();
    }

    @Override
    public Object getResult(Class type) throws Throwable {
        synchronized (lock) {
            // Only an exception of the asked type is rethrown bare: with type IOException, a
            // stored IOException is thrown itself, while a stored IllegalStateException falls
            // through to getResult and comes out wrapped.
            if (exception != null && type.isInstance(exception)) {
                throw (Throwable) type.cast(exception);
            }
        }
        return getResult();
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(Object result) {
        synchronized (lock) {
            // A second completion of any kind throws here and leaves the first outcome unchanged.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            value = result;
        }
        // Runs after the lock is released, so listener code never executes while holding it.
        flushListeners();
    }

    public void setException(Exception error) {
        // Dereferences error, so a null argument throws before the lock is taken and the task
        // stays incomplete.
        error.getClass();
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = error;
        }
        flushListeners();
    }

    /** Cancels the task unless it is complete; returns whether it did. */
    public boolean cancel() {
        synchronized (lock) {
            // Unlike the setters, a late cancel returns false instead of throwing.
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        flushListeners();
        return true;
    }

    /** Tells the queued listeners, once the task is complete. */
    public void flushListeners() {
        while (true) {
            Object entry;
            synchronized (lock) {
                // Returns while the task is incomplete, leaving queued listeners for the
                // completing call's own flush.
                if (!complete || listeners.isEmpty()) {
                    return;
                }
                // Each entry is removed under the lock before it runs, so two threads flushing
                // together never tell one listener twice.
                entry = listeners.poll();
            }
            ((Listener) entry).onComplete(this);
        }
    }

    /** flushListeners under the QR analyzer's name. */
    public void flushIfComplete() {
        flushListeners();
    }

    /** Where the listeners added without an executor run: the main thread, as Play services runs them. */
    private static final Executor MAIN = command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command);

    /**
     * Queues, then flushes: on a complete task the new listener is told before this returns; on an
     * incomplete one it waits for the completion's flush.
     */
    private PendingTask queue(Listener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
        flushListeners();
        return this;
    }

    public PendingTask addSuccessListener(Executor executor, OnSuccessListener listener) {
        return queue(task -> {
            // The wrapper runs for every outcome and filters here; on a failed or canceled task
            // the success callback is dropped without being called.
            if (task.isSuccessful()) {
                executor.execute(() -> listener.onSuccess(task.value));
            }
        });
    }

    public PendingTask addFailureListener(Executor executor, OnFailureListener listener) {
        return queue(task -> {
            if (!task.canceled && task.exception != null) {
                executor.execute(() -> listener.onFailure(task.exception));
            }
        });
    }

    @Override
    public PendingTask addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return addSuccessListener(executor, listener);
    }

    @Override
    public PendingTask addOnSuccessListener(OnSuccessListener listener) {
        return addSuccessListener(MAIN, listener);
    }

    @Override
    public PendingTask addOnSuccessListener(Activity activity, OnSuccessListener listener) {
        // The activity is neither kept nor consulted; the listener runs on the main thread
        // whatever the activity's state.
        return addSuccessListener(MAIN, listener);
    }

    @Override
    public PendingTask addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addFailureListener(executor, listener);
    }

    @Override
    public PendingTask addOnFailureListener(OnFailureListener listener) {
        return addFailureListener(MAIN, listener);
    }

    @Override
    public PendingTask addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addFailureListener(MAIN, listener);
    }

    @Override
    public PendingTask addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        // No filter here: the listener gets the task for a result, a failure or a cancellation
        // alike.
        return queue(task -> executor.execute(() -> listener.onComplete(task)));
    }

    @Override
    public PendingTask addOnCompleteListener(OnCompleteListener listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    @Override
    public PendingTask addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return queue(task -> {
            if (task.canceled) {
                executor.execute(listener::onCanceled);
            }
        });
    }

    @Override
    public PendingTask addOnCanceledListener(OnCanceledListener listener) {
        return addOnCanceledListener(MAIN, listener);
    }
}
