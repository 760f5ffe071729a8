package unnamed

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

/**
 * The launcher's shortcuts as ChannelShortcutPublisher looks them up and publishes them: the
 * library's ShortcutManagerCompat (dynamic, cached and pinned shortcuts; a conversation shortcut is
 * pushed as a dynamic one).
 */
object ShortcutEnvironment {
    /** The published shortcut with this id, if any. */
    fun find(context: Context, id: String): ShortcutInfoCompat? =
        ShortcutManagerCompat.getShortcuts(
            context,
            ShortcutManagerCompat.FLAG_MATCH_DYNAMIC or ShortcutManagerCompat.FLAG_MATCH_CACHED or ShortcutManagerCompat.FLAG_MATCH_PINNED,
        ).firstOrNull { it.id == id }

    /** Publishes a new shortcut (the oldest dynamic one may make room): false when the launcher refused it. */
    fun push(context: Context, shortcut: ShortcutInfoCompat): Boolean =
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)

    /** Updates a published shortcut: false when the launcher refused it (rate limit). */
    fun update(context: Context, shortcut: ShortcutInfoCompat): Boolean =
        ShortcutManagerCompat.updateShortcuts(context, listOf(shortcut))
}
