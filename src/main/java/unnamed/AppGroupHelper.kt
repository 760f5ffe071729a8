/*
 * Provides static helpers for group chats and their notifications. resolveAppGroupRow checks a
 * group id and name against a chat item and the loaded group details, and returns a GroupMatch
 * that holds either the item or a rejected flag. findFirstMatch tries several candidates in turn,
 * and resolveWithFallback hands a missing or rejected match to a fallback. attach and code fill
 * notification action intents, collectMatchingGroups filters, maps and sorts a list with the
 * shared comparator, and getVolumeUpIcon builds its icon once and caches it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.jvm.internal.Ref
import unnamed.ChatListItem as ChatItem

object AppGroupHelper {
    @JvmField
    var sharedState: SharedState? = null

    /**
     * Built once when the object is initialized and reused as the sort order of every
     * collectMatchingGroups call.
     */
    @JvmField
    val sharedPipeline: Comparator<Any?> = SortComparator3(SortComparator3(SortOrderComparator(23), 19), 18)

    @JvmStatic
    fun SQLiteConnection.dropFtsSyncTriggers() {
        // Trigger names are read into a list, and use closes the statement before any DROP runs,
        // so the schema does not change while the sqlite_master query is still stepping.
        val triggerNames = buildList {
            prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
                while (statement.step()) {
                    add(statement.getText(0))
                }
            }
        }
        for (triggerName in triggerNames) {
            // Only triggers with the room_fts_content_sync_ prefix are dropped, and IF EXISTS
            // keeps a trigger that is already gone from failing the call.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                execSQL("DROP TRIGGER IF EXISTS $triggerName")
            }
        }
    }

    @JvmStatic
    suspend fun resolveAppGroupRow(
        groupIdInput: String?, nameInput: String,
        ownerKey: String?, normalizeResult: ChatFilter,
        chatItems: suspend (String) -> Any?, loader: suspend (String) -> Any?,
        refreshEnabled: SessionFlag
    ): GroupMatch {
        // A blank or whitespace-only id or name becomes null here, so every later step treats it
        // as absent.
        val trimmed = groupIdInput?.trim()?.takeIf { it.isNotEmpty() }
        val trimmed2 = nameInput.trim().takeIf { it.isNotEmpty() }
        val listAppGroupsResult = trimmed?.let { chatItems.invoke(it) as ChatItem? }
        // Details are loaded only when the id, the name and the first chat item lookup are all
        // present; otherwise resolved stays null, idMatches is false and the result is
        // GroupMatch(null, false).
        val resolved: ResolveResult? = if (trimmed != null && trimmed2 != null && listAppGroupsResult != null) {
            loader.invoke(trimmed) as ResolveResult?
        } else null
        // The chat item is looked up again only after details were loaded and refreshing is enabled
        val chatItem: ChatItem? = if (resolved != null && refreshEnabled.invoke() as Boolean && trimmed != null) {
            chatItems.invoke(trimmed) as ChatItem?
        } else null
        // Both the re-fetched chat item and the loaded record must carry the input id, compared
        // ignoring case; for example, input ABCD matches a stored abcd.
        val idMatches = trimmed != null &&
            chatItem != null &&
            chatItem.groupIdHex != null &&
            chatItem.groupIdHex.equals(trimmed, ignoreCase = true) &&
            resolved != null &&
            resolved.record != null &&
            resolved.record.groupIdHex != null &&
            resolved.record.groupIdHex.equals(trimmed, ignoreCase = true)
        val group = resolved?.record
        // The loaded group must be confirmed, have no leave request pending and keep an active
        // self membership, and GroupNameMatcher must accept it against the trimmed name, owner key
        // and filter.
        val detailsValid = idMatches &&
            trimmed2 != null &&
            group != null &&
            !group.pendingConfirmation &&
            !group.leaveRequestPending &&
            !group.selfMembership.isInactive() &&
            GroupNameMatcher.matches(resolved!!.info, group.name, ownerKey, trimmed2, normalizeResult)
        // The item is returned only if its own group and chat row pass the same checks, it is not
        // filtered out for the owner key, and NameResolver finds nothing for its group name.
        // rejected marks ids that matched with details that failed; for example, a matching group
        // still pending confirmation gives item null and rejected true.
        return GroupMatch(
            item = if (chatItem != null && detailsValid &&
                    !chatItem.group.pendingConfirmation &&
                    !chatItem.isFilteredOut(ownerKey) &&
                    chatItem.chatRow?.leaveRequestPending != true &&
                    chatItem.chatRow?.selfMembership?.isInactive() != true &&
                    !chatItem.group.selfMembership.isInactive() &&
                    NameResolver.find(chatItem.group.name) == null
                ) chatItem else null,
            rejected = idMatches && !detailsValid
        )
    }

    @JvmField
    var volumeUpIcon: ImageVector? = null

    @JvmStatic
    fun getVolumeUpIcon(): ImageVector {
        // A cached icon is returned as it is; otherwise the vector below is built once and stored
        // before it is returned.
        volumeUpIcon?.let { return it }
        return ImageVector.Builder(
            name = "AutoMirrored.Filled.VolumeUp", defaultWidth = 24.0f.dp, defaultHeight = 24.0f.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f, autoMirror = true
        ).apply {
            path(
                fill = SolidColor(Color.Black)
            ) {
                // Three closed subpaths, each begun by moveTo and ended by close, are drawn with
                // one black fill in the 24 by 24 viewport.
                moveTo(3.0f, 9.0f)
                verticalLineToRelative(6.0f)
                horizontalLineToRelative(4.0f)
                lineToRelative(5.0f, 5.0f)
                lineTo(12.0f, 4.0f)
                lineTo(7.0f, 9.0f)
                lineTo(3.0f, 9.0f)
                close()
                moveTo(16.5f, 12.0f)
                curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
                verticalLineToRelative(8.05f)
                curveToRelative(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f)
                close()
                moveTo(14.0f, 3.23f)
                verticalLineToRelative(2.06f)
                curveToRelative(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f)
                reflectiveCurveToRelative(-2.11f, 5.85f, -5.0f, 6.71f)
                verticalLineToRelative(2.06f)
                curveToRelative(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f)
                reflectiveCurveToRelative(-2.99f, -7.86f, -7.0f, -8.77f)
                close()
            }
        }.build().also { volumeUpIcon = it }
    }

    /**
     * Writes [action] on [target] into the receiver's [intent] as NotificationActionReceiver reads it
     * back: the action's name (NotificationActions.parseActionType), the route's four extras
     * (NotificationUiHelpers.toGroupRecord) and the notification's tag and id. A reply to a person's
     * message (not [isBot]'s) offers the quick reactions as the reply input's choices
     * (PostNotificationBlock), and says so with INLINE_REACTION_CHOICES: the receiver then takes a picked
     * choice as a reaction.
     */
    @JvmStatic
    fun attach(intent: Intent, action: NotificationActionType, target: NotificationActionTarget, isBot: Boolean) {
        // The when is an expression over the enum, so it must stay exhaustive, and a new action
        // type needs its own action string here.
        intent.action = when (action) {
            NotificationActionType.REPLY -> "dev.ipf.whitenoise.android.action.REPLY_NOTIFICATION"
            NotificationActionType.REACT -> "dev.ipf.whitenoise.android.action.REACT_NOTIFICATION"
            NotificationActionType.MARK_READ -> "dev.ipf.whitenoise.android.action.MARK_NOTIFICATION_READ"
        }
        val route = target.target
        intent.putExtra("dev.ipf.whitenoise.android.extra.ACCOUNT_REF", route.accountPubkey)
        intent.putExtra("dev.ipf.whitenoise.android.extra.GROUP_ID_HEX", route.groupIdHex)
        intent.putExtra("dev.ipf.whitenoise.android.extra.MESSAGE_ID_HEX", route.messageId)
        intent.putExtra("dev.ipf.whitenoise.android.extra.KIND", route.kind.name)
        intent.putExtra("dev.ipf.whitenoise.android.extra.NOTIFICATION_TAG", target.notificationTag)
        intent.putExtra("dev.ipf.whitenoise.android.extra.NOTIFICATION_ID", target.notificationId)
        if (action == NotificationActionType.REPLY && !isBot) {
            intent.putExtra("dev.ipf.whitenoise.android.extra.INLINE_REACTION_CHOICES", true)
        }
    }

    /** The request code of [action] on the target of [requestKey]: its own for each action and target. */
    @JvmStatic
    fun code(action: NotificationActionType, requestKey: String): Int = (action.name + "|" + requestKey).hashCode()

    @JvmStatic
    fun canPostNotifications(applicationContext: Context): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions return
        // true without a check; 0 is PackageManager.PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 33) {
            val granted = ContextCompat.checkSelfPermission(
                applicationContext,
                "android.permission.POST_NOTIFICATIONS"
            ) == 0
            if (Build.VERSION.SDK_INT >= 33 && !granted) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun collectMatchingGroups(
        appGroupsFlow: IterableAdapter,
        lowercaseValue: String
    ): List<Any?> {
        return appGroupsFlow
            .asSequence()
            .filter(ArithmeticGuard.INSTANCE)
            .filterNot(Decoration(lowercaseValue, 2))
            .map(Dropper(23))
            .sortedWith(sharedPipeline)
            .toList()
    }

    @JvmStatic
    suspend fun findFirstMatch(
        candidates: ArrayList<String>,
        equality: suspend (String) -> Any?
    ): GroupMatch {
        val anyAccepted = Ref.BooleanRef()
        // Candidates are tried in order, and the first one with an item ends the search; any
        // candidate that was not rejected clears the final rejected flag.
        for (candidate in candidates) {
            val match = equality.invoke(candidate) as GroupMatch
            if (match.item != null) return match
            if (!match.rejected) anyAccepted.element = true
        }
        // rejected is true only when every candidate was rejected, and also for an empty list. For
        // example, [rejected, not rejected] gives GroupMatch(null, false), while [] gives
        // GroupMatch(null, true).
        return GroupMatch(null, !anyAccepted.element)
    }

    @JvmStatic
    suspend fun resolveWithFallback(
        target: String?,
        pubkey: String?,
        lookup: suspend (String, String?) -> Any?,
        newChatTarget: MessageBundle2
    ): Any? {
        // A null or blank pubkey skips the lookup and goes straight to newChatTarget.
        val hex = pubkey?.trim()?.takeIf { it.isNotEmpty() }
        if (hex != null) {
            val match = lookup.invoke(hex, target) as GroupMatch
            // A found item or a plain miss is returned; only a rejected miss falls through to
            // newChatTarget with the same target.
            if (match.item != null || !match.rejected) return match
        }
        return newChatTarget.invoke(target)
    }
}
