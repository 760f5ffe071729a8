/*
 * Main dispatcher factory for coroutines that hands dispatcher creation, load priority and the
 * error hint straight to the Android factory it owns.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class DefaultMainDispatcherFactory implements MainDispatcherFactory {
    // The Android main-thread factory of kotlinx-coroutines-android does the work.
    private final AndroidDispatcherFactory android = new AndroidDispatcherFactory();

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        return android.createDispatcher(allFactories);
    }

    @Override
    public int getLoadPriority() {
        // kotlinx-coroutines picks the factory with the highest load priority, so this one ranks
        // exactly as the Android factory would.
        return android.getLoadPriority();
    }

    @Override
    public String hintOnError() {
        return android.hintOnError();
    }
}
