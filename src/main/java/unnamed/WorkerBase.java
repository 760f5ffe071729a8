/*
 * Base for a background worker that holds its context and parameters. startWork and stopWork each
 * wrap a command bound to this worker in an ExecutorJob on the parameters' background executor.
 * Each exposes that job as a ListenableFuture through ComposeUtils4.toFuture. foregroundInfoAsync
 * returns a fresh stopWork future, and subclasses supply doWork.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class WorkerBase {
    public final WorkerParameters workerParams;
    public final Context appContext;
    public final AtomicInteger runState = new AtomicInteger(-256);
    public boolean stopped;

    public WorkerBase(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.workerParams = params;
    }

    public ListenableFuture startWork() {
        Executor executor = workerParams.getBackgroundExecutor();
        // The command holds this worker, so the job runs against this instance's state.
        HydrationHandle startCommand = new HydrationHandle(this, (byte) 23);
        return ComposeUtils4.toFuture(new ExecutorJob(executor, startCommand, (byte) 20));
    }

    public ListenableFuture stopWork() {
        Executor executor = workerParams.getBackgroundExecutor();
        SuspendableSupplier stopCommand = new SuspendableSupplier(this, (byte) 15);
        return ComposeUtils4.toFuture(new ExecutorJob(executor, stopCommand, (byte) 20));
    }

    /** The worker's job, run by startWork on the background executor (HydrationHandle). */
    public abstract Object doWork();

    /** The worker's foreground info as a future: the job that stopWork hands to its executor. */
    public ListenableFuture foregroundInfoAsync() {
        // Each call starts a new job through stopWork rather than reusing an earlier future.
        return stopWork();
    }

    public WorkerParameters getParameters() {
        return workerParams;
    }
}
