package unnamed

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The conversation shortcuts that ChatNotificationManager publishes, read and trimmed through
 * androidx.core's ShortcutManagerCompat (a holder under the name its caller uses).
 */
object ShortcutPublisher {
    /** The app's published (dynamic) shortcuts. */
    fun loadAll(context: Context): List<ShortcutInfoCompat> = ShortcutManagerCompat.getDynamicShortcuts(context)

    /**
     * The same shortcuts read off the main thread, as a share's frame calls it with its own continuation (MarmotSuspendLambda
     * kind 5 under the name ShareTargets: it picks the one whose id the share names).
     */
    fun load(context: Context, continuation: Continuation<Any?>): Any? =
        suspend { withContext(Dispatchers.IO) { loadAll(context) } }.startCoroutineUninterceptedOrReturn(continuation)

    fun remove(context: Context, ids: List<String>) = ShortcutManagerCompat.removeDynamicShortcuts(context, ids)

    /** Reports the shortcut as used, so the launcher ranks it as recent. */
    fun touch(context: Context, id: String) = ShortcutManagerCompat.reportShortcutUsed(context, id)
}
