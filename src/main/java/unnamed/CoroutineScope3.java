package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' IO dispatcher under the names the first commit reads it by. */
public final class CoroutineScope3 {
    public static final CoroutineDispatcher defaultContext = Dispatchers.getIO();
    public static final CoroutineDispatcher CONTEXT = Dispatchers.getIO();
    public static final CoroutineDispatcher shared = Dispatchers.getIO();
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private CoroutineScope3() {
    }
}
