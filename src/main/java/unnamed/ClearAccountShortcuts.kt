/*
 * Runs one of four account actions, chosen by a byte case index, and can be launched as a
 * two-argument function that starts the suspend body on a given continuation. Case 1 clears an
 * account's conversation shortcuts. It lists shortcuts through SqlExecutor and keeps the
 * conversation shortcuts whose account-scope extra matches the account's scope. It then disables
 * them, removes them through SqlExecutor and as long-lived shortcuts, and drops the account's
 * entries from the notification builder's shortcut cache and recency map. Each removal runs inside
 * runCatching, so one failing step does not stop the later ones.
 */
package unnamed

import android.content.pm.ShortcutManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import dev.ipf.whitenoise.android.state.AttachmentDownloadWorker

class ClearAccountShortcuts(
    private val caseIndex: Byte,
    private val shortcutManager: AccountRepository,
    private val accountId: String,
    private val strictScope: Boolean = false,
) : Function2<Any?, Any?, Any?> {
    /**
     * The form its Java callers make it in (the app state, account, no completion, kind) and launch as a suspend
     * block; the engine dialogs (TaskRunner, MultiActionTask) hold the app state as AccountManager, which the
     * application builds once as an AccountRepository.
     */
    constructor(shortcutManager: AccountManager, accountId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseIndex: Byte) :
        this(caseIndex, shortcutManager as AccountRepository, accountId)

    /**
     * The scope argument is ignored; invoke() starts on the given continuation and returns its
     * result, or the suspended marker if it suspends.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    suspend operator fun invoke() {
        // Any value other than 0, 1 or 2, including a negative byte, goes to the attachment worker
        // branch.
        when (caseIndex.toInt()) {
            0 -> shortcutManager.runSnapshotSync(accountId)
            1 -> clearShortcuts()
            2 -> shortcutManager.selectEngine(accountId)
            else -> {
                val context = shortcutManager.appContext
                AttachmentDownloadWorker.handleAccount(context, accountId)
            }
        }
    }

    private suspend fun clearShortcuts() {
        val notificationBuilder = shortcutManager.notificationBuilder
        val cache = notificationBuilder.shortcutCache
        val context = notificationBuilder.context
        // If the query throws, the fallback list is used instead, so clearing still goes ahead.
        val allShortcuts = runCatching { SqlExecutor.queryShortcuts(context, 14) }.getOrElse {
            SqlExecutor.fallbackShortcuts(context)
        }

        val requestedScopeId = ShortcutExtras.scopeOf(accountId)
        // With no scope for the account nothing is matched, so the three platform removals below
        // are skipped.
        val matchingShortcutIds =
            if (requestedScopeId == null) {
                emptyList()
            } else {
                // Only ids starting with "conversation-" count, and distinct drops repeated ids
                // before the platform calls.
                allShortcuts.mapNotNull { shortcutInfo ->
                    if (!shortcutInfo.shortcutId.startsWith("conversation-")) {
                        return@mapNotNull null
                    }

                    val shortcutScopeId = shortcutInfo.extras?.getString("dev.ipf.whitenoise.android.shortcut.ACCOUNT_SCOPE")
                    when {
                        // For example, with requested scope "a", a shortcut whose extra is "a"
                        // matches, while one with no extra matches only when strictScope is true.
                        shortcutScopeId == requestedScopeId -> shortcutInfo.shortcutId
                        // In strict mode, conversation shortcuts without an account scope go as well.
                        strictScope && (shortcutScopeId == null || shortcutScopeId.isBlank()) -> shortcutInfo.shortcutId
                        else -> null
                    }
                }.distinct()
            }

        if (matchingShortcutIds.isNotEmpty()) {
            runCatching {
                val shortcutManager = context.getSystemService(ShortcutManager::class.java)!!
                shortcutManager.disableShortcuts(matchingShortcutIds, "")
                SqlExecutor.invalidateCache(context)
                SqlExecutor.listCached(context)
                    .forEach { shortcutId -> requireNotNull(shortcutId) }
            }
        }

        if (matchingShortcutIds.isNotEmpty()) {
            runCatching { SqlExecutor.removeShortcuts(context, matchingShortcutIds) }
        }

        if (matchingShortcutIds.isNotEmpty()) {
            runCatching {
                val shortcutManager = context.getSystemService(ShortcutManager::class.java)!!
                shortcutManager.removeLongLivedShortcuts(matchingShortcutIds)
                SqlExecutor.invalidateCache(context)
                SqlExecutor.listCached(context)
                    .forEach { shortcutId -> requireNotNull(shortcutId) }
            }
        }

        val expectedScopeId = ShortcutExtras.scopeOf(accountId)
        if (expectedScopeId != null) {
            // filter builds a separate map of matching keys first, so the cache is not changed
            // while it is being walked.
            cache
                .filter { (_, shortcutEntry) -> shortcutEntry.accountKey == expectedScopeId }
                .keys
                .forEach { shortcutId ->
                    cache.remove(shortcutId)
                    // The id also leaves the recency map, which keeps that map in step with the
                    // cache.
                    notificationBuilder.shortcutRecency.remove(shortcutId)
                }
        }
    }
}
