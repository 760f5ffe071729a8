package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Registers a back callback on a window's back dispatcher at the default priority (CompositeLambda
 * 2, the share picker's predictive back; TtsPickAction 0 unregisters it when the effect ends).
 */
public final class BackHandlerRegistry {
    private BackHandlerRegistry() {
    }

    public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
