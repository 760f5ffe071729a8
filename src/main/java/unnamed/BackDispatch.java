package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Registers a back callback on a window's dispatcher (MultiStepFunction 24, API 33+; Disposer 10 takes it
 * back), at the default priority, so the back gesture reaches it before the system's own handling.
 */
public final class BackDispatch {
    private BackDispatch() {
    }

    public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
