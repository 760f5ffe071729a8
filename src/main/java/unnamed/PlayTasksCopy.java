/*
 * Blocks on, starts or builds PendingTask instances: the two await methods wait on a latch until a
 * task settles and then hand it to getTaskResult, callOnExecutor wraps a Callable in a task run on
 * an executor, and failedTask and completedTask return tasks with their outcome already set. Both
 * waits refuse the main thread and a looper thread named GoogleApiHandler, reporting the misuse
 * and returning null if the report returns.
 */
package unnamed;

import android.os.Looper;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Play services' Tasks code (await, call, forException, forResult) that R8 merged into
 * ChatFolderScreens, moved here unchanged. It reaches the library's package-private task (zzw:
 * listeners, flushListeners, canceled), so it is the library's own code: it stays out of the build
 * and the app's callers use com.google.android.gms.tasks.Tasks.
 */
public abstract class PlayTasksCopy {
    /**
     * Waits with no time limit; a task that is already complete returns at once without any
     * listener being added.
     */
    public static Object awaitTask(PendingTask task) {
        try {
            if (!ThreadChecks.isMainThread()) {
                Looper looper = Looper.myLooper();
                if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
                    ThreadErrors.report("Must not be called on GoogleApiHandler thread.");
                    return null;
                }
                NullChecks.check("Task must not be null", task);
                if (task.isComplete()) {
                    return getTaskResult(task);
                }
                // The same holder is registered as the success, failure and cancel listener, and
                // the wait below is on its delegate latch.
                ObjectHolder objectHolder = new ObjectHolder((byte) 24);
                InlineExecutor executor = InlineExecutors.IMMEDIATE;
                task.addSuccessListener(executor, objectHolder);
                task.addFailureListener(executor, objectHolder);
                CancelListenerEntry cancelEntry = new CancelListenerEntry((Executor) executor, (CancelCallback) objectHolder);
                task.listeners.add(cancelEntry);
                task.flushListeners();
                ((CountDownLatch) objectHolder.delegate).await();
                return getTaskResult(task);
            }
            ThreadErrors.report("Must not be called on the main application thread");
            return null;
        } catch (Throwable thrown) {
            // Catches everything, including the InterruptedException from the latch and the
            // ExecutionException or CancellationException from getTaskResult, and rethrows it
            // unchanged with no checked-exception declaration, so callers see the original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * timeoutSeconds is always read as seconds; unlike awaitTask, the checked exceptions are
     * declared and thrown as they are.
     */
    public static Object awaitTaskWithTimeout(PendingTask task, long timeoutSeconds) throws InterruptedException, ExecutionException, TimeoutException {
        if (!ThreadChecks.isMainThread()) {
            Looper looper = Looper.myLooper();
            if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
                ThreadErrors.report("Must not be called on GoogleApiHandler thread.");
                return null;
            }
            NullChecks.check("Task must not be null", task);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            NullChecks.check("TimeUnit must not be null", timeUnit);
            if (task.isComplete()) {
                return getTaskResult(task);
            }
            ObjectHolder objectHolder = new ObjectHolder((byte) 24);
            InlineExecutor executor = InlineExecutors.IMMEDIATE;
            task.addSuccessListener(executor, objectHolder);
            task.addFailureListener(executor, objectHolder);
            CancelListenerEntry cancelEntry = new CancelListenerEntry((Executor) executor, (CancelCallback) objectHolder);
            task.listeners.add(cancelEntry);
            task.flushListeners();
            // await returns false when the time runs out first; for example, with timeoutSeconds 5
            // and a task still pending after five seconds, TimeoutException is thrown.
            if (!((CountDownLatch) objectHolder.delegate).await(timeoutSeconds, timeUnit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
            return getTaskResult(task);
        }
        ThreadErrors.report("Must not be called on the main application thread");
        return null;
    }

    /**
     * The task is returned at once, before the executor has necessarily run anything; completing
     * it is left to the CallableRunner it is handed.
     */
    public static PendingTask callOnExecutor(Executor executor, Callable callable) {
        NullChecks.check("Executor must not be null", executor);
        PendingTask task = new PendingTask();
        executor.execute(new CallableRunner(task, callable, (byte) 16));
        return task;
    }

    public static PendingTask failedTask(Exception exc) {
        PendingTask task = new PendingTask();
        task.setException(exc);
        return task;
    }

    public static PendingTask completedTask(Object obj) {
        PendingTask task = new PendingTask();
        task.setResult(obj);
        return task;
    }

    /**
     * Success is checked before cancellation, and anything else counts as failure: a cancelled
     * task gives CancellationException, a failed one an ExecutionException wrapping
     * getException().
     */
    public static Object getTaskResult(PendingTask task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
