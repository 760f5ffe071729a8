/*
 * Builds shared dispatch objects once, on first use of the class. These are pools of sizes 2 and
 * 1, an ApplicationScope named "main" on a handler over the Android main looper, and the kotlinx
 * main dispatcher.
 */
package unnamed;

import android.os.Looper;
import kotlinx.coroutines.Dispatchers;

public abstract class MainDispatchers {

    public static final DispatcherPool SMALL_POOL;

    public static final DispatcherPool LARGE_POOL;

    public static final ApplicationScope MAIN_CONTEXT;

    public static final kotlinx.coroutines.MainCoroutineDispatcher MAIN_DISPATCHER;

    static {
        ThemeProvider fallback                     = ThemeProvider.DEFAULT_FALLBACK;
        new LazyValue(fallback);

        int poolSizeSmall = 2;

        int poolSizeLarge = 1;

        // SMALL_POOL gets 2 and LARGE_POOL gets 1, as the locals above set.
        SMALL_POOL = PoolFactory.create(poolSizeSmall);
        LARGE_POOL = PoolFactory.create(poolSizeLarge);

        // Android main looper
        Looper looper = Looper.getMainLooper();
        MainHandler handler = new MainHandler(looper, (byte) 4, false);
        Looper.getMainLooper();
        ApplicationScope applicationScope = new ApplicationScope(handler, "main", false);
        MAIN_CONTEXT = applicationScope;

        MAIN_DISPATCHER = Dispatchers.getMain();
    }
}
