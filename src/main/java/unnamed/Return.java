package unnamed;

import android.util.Log;

/** A warning written to the log where a call is refused and returns (PlaybackSession.replaceWindow). */
public final class Return {
    private static final String TAG = "Return";

    private Return() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
