package unnamed;

import android.content.Context;
import androidx.core.content.pm.ShortcutInfoCompat;
import java.util.List;

/**
 * The app's published conversation shortcuts under the name AppStateJob's clean-up (kind 10) reads and
 * trims them by: the same calls as ShortcutPublisher (androidx.core's ShortcutManagerCompat), which
 * ChatNotificationManager publishes them through.
 */
public final class EventCache {
    private EventCache() {
    }

    public static List<ShortcutInfoCompat> getShortcuts(Context context) {
        return ShortcutPublisher.INSTANCE.loadAll(context);
    }

    public static void removeShortcuts(Context context, List<String> ids) {
        ShortcutPublisher.INSTANCE.remove(context, ids);
    }
}
