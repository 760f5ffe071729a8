package unnamed;

import androidx.media3.common.util.Log;

/** The media code's log (MultiAdapter's steering callback): media3's Log. */
public final class MediaLog {
    private MediaLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
