/*
 * Extends Future with registration of a listener Runnable and the Executor it runs on.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
