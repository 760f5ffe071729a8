package unnamed

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

/**
 * The conversation shortcuts that ChatNotificationManager publishes, read and trimmed through
 * androidx.core's ShortcutManagerCompat (a holder under the name its caller uses).
 */
object ShortcutPublisher {
    /** The app's published (dynamic) shortcuts. */
    fun loadAll(context: Context): List<ShortcutInfoCompat> = ShortcutManagerCompat.getDynamicShortcuts(context)

    fun remove(context: Context, ids: List<String>) = ShortcutManagerCompat.removeDynamicShortcuts(context, ids)

    /** Reports the shortcut as used, so the launcher ranks it as recent. */
    fun touch(context: Context, id: String) = ShortcutManagerCompat.reportShortcutUsed(context, id)
}
