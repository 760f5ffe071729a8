package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/** The typed extra reads of API 34 and later that TimelineUtils' share helpers go through. */
public final class IntentCompat34 {
    private IntentCompat34() {}

    public static ArrayList getStreamUris(Intent intent) {
        return intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    public static Object getExtra(Intent intent, String name, Class clazz) {
        return intent.getParcelableExtra(name, clazz);
    }
}
