/*
 * Gets an asynchronous main-looper Handler by calling Handler.createAsync through reflection. It
 * wraps that Handler in a coroutine HandlerContext while the class initialises.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import kotlin.Result;
import kotlinx.coroutines.android.HandlerContext;

public abstract class AsyncHandlers {

    private static volatile Choreographer choreographer = null;
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        Object result;
        // Any failure is caught and turned into a Result.Failure, so class initialisation itself
        // does not throw.
        try {
            result = new HandlerContext(createAsyncHandler(Looper.getMainLooper()), null);
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // A failed creation leaves no dispatcher
        HandlerContext mainDispatcher = (HandlerContext) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Handler.createAsync exists only from API 28. On older platforms getDeclaredMethod throws,
     * and the exception is rethrown unchanged.
     */
    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Class[] parameterTypes = {Looper.class};
            Object handlerInstance = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
            // Throws NullPointerException if invoke returned null, instead of returning a null
            // Handler.
            handlerInstance.getClass();
            return (Handler) handlerInstance;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without being declared. The
     * method never returns normally; the RuntimeException return type only lets callers write
     * "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
