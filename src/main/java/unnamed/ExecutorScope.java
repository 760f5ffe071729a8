/*
 * Builds a coroutine scope that runs its work through a sequential wrapper of the given executor.
 * The parent's coroutine context is extended with ComposeUtils4.emptyDisposable() and with a
 * dispatcher made from a WrappingExecutor bound to this object.
 */
package unnamed;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ExecutorScope {

    public final Executor dispatcher;
    public final ThreadLocal threadLocalState;
    public final ViewModelScope coroutineScope;
    public final WrappingExecutor mainHandlerCallback;
    public final ViewModelScope parentScope;

    public ExecutorScope(ViewModelScope viewModelScope, Executor executor, CoroutineDispatcher defaultDispatcher) {
        // Throws NullPointerException at once when executor is null.
        executor.getClass();
        this.parentScope = viewModelScope;
        new Handler(Looper.getMainLooper());
        // CameraX's sequential executor runs submitted tasks one at a time, in submission order,
        // on the underlying executor.
        Executor dispatcher = CameraXExecutors.newSequentialExecutor(executor);
        this.dispatcher = dispatcher;
        this.threadLocalState = new ThreadLocal();
        WrappingExecutor executorCallback = new WrappingExecutor(this, (byte) 1);
        this.mainHandlerCallback = executorCallback;
        CoroutineDispatcher executorDispatcher = UiUtils.asCoroutineDispatcher(executorCallback);
        ViewModelScope scope = ArithmeticGuard.scopeOf(viewModelScope.getCoroutineContext().plus(ComposeUtils4.emptyDisposable()).plus(executorDispatcher));
        this.coroutineScope = scope;
    }
}
