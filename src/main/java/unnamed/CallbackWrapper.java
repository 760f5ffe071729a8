package unnamed;

import android.window.OnBackInvokedCallback;

/** The share picker's back callback as the back dispatcher takes it (CompositeLambda 2). */
public final class CallbackWrapper {
    private CallbackWrapper() {
    }

    public static OnBackInvokedCallback wrap(ActionGroup group) {
        return group;
    }
}
