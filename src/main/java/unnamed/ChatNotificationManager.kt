/*
 * Builds, posts, edits and dismisses chat notifications, and publishes the conversation shortcuts
 * they point to. A new notification goes through showConversationNotification, which resolves a
 * target and channel, can redact the content, and then hands a PostNotificationBlock to
 * KeyedLockRegistry under the notification's tag and id. The edits and dismissals here take that
 * same per-(id, tag) lock, and most of them re-read the active notification under it before they
 * act. Shortcut publishing shares two concurrent maps keyed by shortcut id: an identity cache that
 * lets an unchanged shortcut skip republishing, and a recency stamp that trimShortcuts uses to
 * choose evictions. Reads of the system's active notifications fall back to null or an empty set
 * when they throw.
 */
package unnamed

import androidx.core.app.NotificationCompat.MessagingStyle
import androidx.core.app.Person
import androidx.core.app.NotificationCompat
import androidx.core.content.LocusIdCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import android.widget.Toast
import dev.ipf.marmotkit.NotificationTriggerFfi
import dev.ipf.marmotkit.NotificationUpdateFfi
import dev.ipf.whitenoise.android.R
import dev.ipf.whitenoise.android.notifications.NotificationActionReceiver
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.function.Supplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.NotificationPayload
import unnamed.NotificationPayload as NotificationTarget

/**
 * Builds, updates and dismisses chat notifications together with their conversation shortcuts.
 */
class ChatNotificationManager(
    @JvmField
    val context: Context,
) {
    /**
     * Publishes a shortcut as a dynamic shortcut. A null shortcut is ignored, so a failed build
     * publishes nothing.
     */
    val shortcutPublisher: (ShortcutInfoCompat?) -> Unit =
        { shortcut -> if (shortcut != null) ShortcutManagerCompat.addDynamicShortcuts(context, listOf(shortcut)) }
    @JvmField
    val stateCheck = StateCheckFunction
    /** The post of a notification under its tag and id: PostLocalNotificationFunction (NotificationCardEnrichment's postLocalNotification). */
    val notificationSender: (CacheSlot, String, Int, Notification) -> Unit =
        { notifications, tag, id, notification -> PostLocalNotificationFunction.POST_LOCAL_NOTIFICATION.invoke(notifications.manager, tag, id, notification) }
    val shortcutBuilder = NotificationFunction(16.toByte())
    val settingsProvider = SettingsProviderFunction
    @JvmField
    val iconResolver = Supplier<List<String>> { loadQuickReactions(context) }
    /**
     * The source of active notifications for findStatusBarNotification, removeAccountNotifications
     * and dismissNotificationsBefore. Those callers handle its exceptions themselves, while
     * findActiveNotification and updateNotificationText read activeNotifications directly.
     */
    val notificationReader: (NotificationManager) -> Array<StatusBarNotification> =
        { manager -> manager.activeNotifications }
    @JvmField
    val shortcutCache = ConcurrentHashMap<String, ShortcutIdentity>()
    @JvmField
    val shortcutRecency = ConcurrentHashMap<String, Long>()
    /**
     * Stamps come from incrementAndGet, so the first one is 1 and stamps only grow within this
     * instance.
     */
    val sequenceCounter = AtomicLong()
    /**
     * showNotification gets a token for a notification tag and puts it on the open intent. The
     * dismissal paths remove the token by the same tag.
     */
    val tagStore: NotificationTapTokenStore = notificationTapTokenStore(context)
    val channelManager = SelectionPreferences(context, 0.toByte())
    val lazyHolder = LazyValue(ManagerFunction(this, 13.toByte()))

    companion object {
        /** Copies the messaging style of [notification], replacing every sender with the key of [person] by [person]. */
        fun cloneMessagingStyle(notification: Notification, person: Person): NotificationCompat.MessagingStyle? {
            // A notification with no messaging style gives null, and updateNotification then skips
            // the repost.
            val source = MessagingStyle.extractMessagingStyleFromNotification(notification) ?: return null
            // Keeps the source's user unchanged; only message senders are swapped below.
            val copy = NotificationCompat.MessagingStyle(source.user)
            copy.setGroupConversation(source.isGroupConversation)
            val title = source.conversationTitle
            if (title != null) {
                copy.setConversationTitle(title)
            }
            for (message in source.messages) {
                val messagePerson = message.person
                // Swaps by key match: if person has key "k1", every message whose sender has key
                // "k1" gets person (and its current icon). Messages with no sender or another key
                // keep their own sender.
                val sender = if (messagePerson != null && messagePerson.key == person.key) {
                    person
                } else {
                    message.person
                }
                val copyMessage = NotificationCompat.MessagingStyle.Message(message.text, message.timestamp, sender)
                val mimeType = message.dataMimeType
                val uri = message.dataUri
                // Attached data is copied only when both the MIME type and the URI are present; a
                // message with just one of them loses it.
                if (mimeType != null && uri != null) {
                    copyMessage.setData(uri, mimeType)
                }
                copy.addMessage(copyMessage)
            }
            // Historic messages are copied as they are, without the sender swap applied to the
            // visible messages.
            for (message in source.historicMessages) {
                copy.addHistoricMessage(message)
            }
            return copy
        }

        /** [buildConversationStyle] under the name NotificationUpdateAction calls it by, as a static. */
        @JvmStatic
        fun buildMessagingStyle(
            target: NotificationPayload,
            title: String?,
            historyLimit: Int,
            messages: List<NotificationCompat.MessagingStyle.Message>?,
            sender: Person,
            timestamp: Long,
        ): NotificationCompat.MessagingStyle = buildConversationStyle(target, title, historyLimit, messages, sender, timestamp)

        // Puts the target's self person first as the style's user, then the prior messages chosen
        // by MessageKind.selectMessages, and last the new message. So the new message is always
        // the newest entry.
        fun buildConversationStyle(
            target: NotificationTarget,
            title: String?,
            historyLimit: Int,
            messages: List<NotificationCompat.MessagingStyle.Message>?,
            sender: Person,
            timestamp: Long,
        ): NotificationCompat.MessagingStyle {
            val userBuilder = Person.Builder()
            userBuilder.setName(target.selfName)
            userBuilder.setKey(target.selfKey)
            val style = NotificationCompat.MessagingStyle(userBuilder.build())
            if (messages != null) {
                // historyLimit is passed straight to selectMessages, which decides which messages
                // are kept. A null text becomes "" before displayText formats it.
                for (message in MessageKind.selectMessages(historyLimit, messages)) {
                    val copy = NotificationCompat.MessagingStyle.Message(
                        MessageKind.displayText(message.text ?: ""),
                        message.timestamp,
                        message.person,
                    )
                    val mimeType = message.dataMimeType
                    val uri = message.dataUri
                    if (mimeType != null && uri != null) {
                        copy.setData(uri, mimeType)
                    }
                    style.addMessage(copy)
                }
            }
            style.setGroupConversation(target.isGroupConversation)
            // A null or blank title falls back to the target's title; for example, a title of "  "
            // uses target.conversationTitle. If both are null, no title is set.
            val conversationTitle = title?.takeUnless { it.isBlank() } ?: target.conversationTitle
            if (conversationTitle != null) {
                style.setConversationTitle(conversationTitle)
            }
            // The new message is added with the caller's timestamp and sender, not the target's.
            style.addTextMessage(target.messageText, timestamp, sender)
            return style
        }
    }

    /**
     * Builds the broadcast PendingIntent that delivers a notification action to
     * NotificationActionReceiver, with the action, target and bot flag attached to the intent.
     */
    fun createActionReceiver(
        target: ChatNotificationTrigger2,
        action: ChatNotificationActionController2,
        isBot: Boolean,
    ): PendingIntent {
        val intent = Intent(context, NotificationActionReceiver::class.java)
        AppGroupHelper.attach(intent, action, target, isBot)
        // Reply and react actions carry remote input, so they need a mutable intent.
        val platformFlags = when (action) {
            ChatNotificationActionController2.REPLY,
            ChatNotificationActionController2.REACT -> PendingIntent.FLAG_MUTABLE
            else -> PendingIntent.FLAG_IMMUTABLE
        }
        // PendingIntents with the same component and request code are matched, and
        // FLAG_UPDATE_CURRENT replaces the extras of a match. The code therefore has to differ per
        // action and requestKey, or one notification's action would overwrite another's.
        val code = AppGroupHelper.code(action, target.requestKey)
        return PendingIntent.getBroadcast(
            context,
            code,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or platformFlags,
        )
    }

    /**
     * A null tag matches only notifications posted without a tag. Any exception, including a
     * missing service, gives null.
     */
    fun findActiveNotification(id: Int, tag: String?): Notification? =
        runCatching {
            context.getSystemService(NotificationManager::class.java)
                ?.activeNotifications
                ?.firstOrNull { candidate -> candidate.tag == tag && candidate.id == id }
                ?.notification
        }.getOrNull()

    /**
     * Does the same search through notificationReader, but rethrows CancellationException so a
     * cancelled coroutine is not mistaken for "not found"; every other failure gives null.
     */
    fun findStatusBarNotification(manager: NotificationManager, tag: String?, id: Int): StatusBarNotification? =
        try {
            notificationReader(manager).firstOrNull { candidate ->
                candidate.tag == tag && candidate.id == id
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }

    /**
     * Cancels only while the notification still shows messageIdHex. If no notification is active,
     * keyOf receives null, and the result is up to matchesKey.
     */
    fun cancelIfContentMatches(id: Int, tag: String, messageIdHex: String) {
        synchronized(KeyedLockRegistry.lockFor(id, tag)) {
            if (MessageKind.matchesKey(messageIdHex, MessageKind.keyOf(findActiveNotification(id, tag)))) {
                CacheSlot.from(context).cancel(id, tag)
            }
        }
    }

    /**
     * The mark-read worker's cancel of the notification its action came from: cancelIfContentMatches
     * when the action names the notification (id, tag) and its message; else nothing is cancelled.
     */
    fun cancelMessageNotification(id: Int?, tag: String?, messageIdHex: String?) {
        // If any of the three is null, the action names no notification, so nothing is cancelled.
        if (id != null && tag != null && messageIdHex != null) {
            cancelIfContentMatches(id, tag, messageIdHex)
        }
    }

    /**
     * updateNotificationText for a notification action's tag and id (PrefetchWorker's retried edit),
     * false when the action names no notification.
     */
    fun prefetch(tag: String?, messageIdHex: String?, id: Int?, replacementBody: String): Boolean =
        tag != null && id != null && updateNotificationText(tag, messageIdHex, id, replacementBody)

    /**
     * Builds a long-lived conversation shortcut bound to the person and locus id. An exception
     * from build propagates; showNotification's runCatching absorbs it there.
     */
    fun buildShortcut(
        id: String,
        identity: ShortcutIdentity,
        intent: Intent,
        locus: LocusIdCompat,
        person: Person,
        icon: Bitmap?,
        isShareTarget: Boolean,
    ): ShortcutInfoCompat? {
        val builder = ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(identity.label)
            .setLongLabel(identity.name)
            .setIcon(NotificationCardEnrichment.createIcon(identity.name, identity.iconKey, icon))
            .setIntents(arrayOf(intent))
            .setLocusId(locus)
            .setPersons(arrayOf(person))
            .setLongLived(true)
            .setExtras(ShortcutExtras.make(identity.accountKey))
        // Only share-target shortcuts get this category; showNotification passes !isBot, so bot
        // chats never get it.
        if (isShareTarget) {
            builder.setCategories(setOf("dev.ipf.whitenoise.android.category.CONVERSATION_SHARE_TARGET"))
        }
        // An empty short label or a missing intent fails the build (IllegalArgumentException).
        return builder.build()
    }

    /**
     * Clears one chat's notifications as the chat is opened (DmAppStateWorker 14 hands on the
     * opened chat's account and group): [removeAccountNotifications].
     */
    fun apply(accountRef: String, groupIdHex: String): Boolean = removeAccountNotifications(accountRef, groupIdHex)

    /**
     * Works in two passes. The first cancels the five fixed notification keys of the chat. The
     * second cancels any other active notification whose dismiss extras name the same account and
     * group, and drops its tap token.
     */
    fun removeAccountNotifications(accountRef: String, groupIdHex: String): Boolean {
        // Blank refs return false and cancel nothing.
        if (accountRef.isBlank() || groupIdHex.isBlank()) return false
        val notifications = CacheSlot.from(context)
        val keys = listOf(
            NotificationCardEnrichment.groupKey(accountRef, groupIdHex),
            NotificationCardEnrichment.messageKey(accountRef, groupIdHex),
            NotificationCardEnrichment.activityKey(accountRef, groupIdHex),
            NotificationCardEnrichment.alertKey(accountRef, groupIdHex),
            NotificationCardEnrichment.summaryKey(accountRef, groupIdHex),
        )
        for (key in keys) {
            val tag = key.tag
            val id = key.id
            // Invalidation and cancel happen inside the lock that updateNotification and
            // updateNotificationText also take, so none of them can run between the two steps for
            // this key.
            synchronized(KeyedLockRegistry.lockFor(id, tag)) {
                KeyedLockRegistry.invalidate(id, tag)
                notifications.cancel(id, tag)
            }
        }
        if (accountRef.isBlank() || groupIdHex.isBlank()) return true
        // With no NotificationManager the fixed keys are already cancelled, so the call still
        // reports true.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return true
        // A failing read is treated as no active notifications, so only the first pass takes
        // effect.
        val active: Array<StatusBarNotification> = try {
            notificationReader(manager)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyArray()
        }
        val targets = active.filter { candidate ->
            val extras = candidate.notification.extras
            extras != null && MessageKind.matches(
                extras.getString("dev.ipf.whitenoise.android.notify.dismiss_account_ref"),
                extras.getString("dev.ipf.whitenoise.android.notify.dismiss_group_id"),
                accountRef,
                groupIdHex,
            )
        }
        val store = CacheSlot.from(context)
        for (candidate in targets) {
            // A notification without a tag is locked under the empty tag.
            synchronized(KeyedLockRegistry.lockFor(candidate.id, candidate.tag ?: "")) {
                // Re-check under the lock: the notification may have been replaced meanwhile.
                val current = findStatusBarNotification(manager, candidate.tag, candidate.id)
                if (current != null) {
                    val extras = current.notification.extras
                    if (extras != null && MessageKind.matches(
                            extras.getString("dev.ipf.whitenoise.android.notify.dismiss_account_ref"),
                            extras.getString("dev.ipf.whitenoise.android.notify.dismiss_group_id"),
                            accountRef,
                            groupIdHex,
                        )
                    ) {
                        store.cancel(current.id, current.tag)
                        val tag = current.tag
                        if (tag != null) {
                            // A blank tag has no stored token, so only a non-blank tag is removed
                            // from tagStore.
                            val token = tag.ifBlank { null }
                            if (token != null) {
                                tagStore.remove(token)
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /** The mark-read worker's record of a group read up to [createdAt]: [dismissNotificationsBefore]. */
    fun recordGroupRead(createdAt: Long, accountRef: String, groupIdHex: String): Boolean =
        dismissNotificationsBefore(createdAt, accountRef, groupIdHex)

    /**
     * Cancels this chat's notifications posted at or before createdAt, which is compared with
     * postTime in milliseconds. For example, createdAt 5000 cancels a notification posted at 5000
     * and keeps one posted at 5001.
     */
    fun dismissNotificationsBefore(createdAt: Long, accountRef: String, groupIdHex: String): Boolean {
        if (accountRef.isBlank() || groupIdHex.isBlank()) return false
        // Unlike removeAccountNotifications, a missing manager returns false, because every pass
        // needs postTime from the active notifications.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return false
        val store = CacheSlot.from(context)
        // Only the message, activity and alert keys are checked; the group and summary
        // notifications are left in place.
        val keys = listOf(
            NotificationCardEnrichment.messageKey(accountRef, groupIdHex),
            NotificationCardEnrichment.activityKey(accountRef, groupIdHex),
            NotificationCardEnrichment.alertKey(accountRef, groupIdHex),
        )
        for (key in keys) {
            val tag = key.tag
            val id = key.id
            synchronized(KeyedLockRegistry.lockFor(id, tag)) {
                val current = findStatusBarNotification(manager, tag, id)
                // A notification that is gone or newer than createdAt stays; a newer one means
                // messages arrived after the read point.
                if (current != null && current.postTime <= createdAt) {
                    store.cancel(id, tag)
                }
            }
        }
        // A failing read becomes an empty list, so only the fixed keys are handled.
        val legacyMatches = (runCatching { notificationReader(manager) }.getOrNull()?.asList() ?: emptyList())
            .filter { candidate ->
                val extras = candidate.notification.extras
                extras != null && MessageKind.matches(
                    extras.getString("dev.ipf.whitenoise.android.notify.dismiss_account_ref"),
                    extras.getString("dev.ipf.whitenoise.android.notify.dismiss_group_id"),
                    accountRef,
                    groupIdHex,
                ) && candidate.postTime <= createdAt
            }
        for (candidate in legacyMatches) {
            synchronized(KeyedLockRegistry.lockFor(candidate.id, candidate.tag ?: "")) {
                val current = findStatusBarNotification(manager, candidate.tag, candidate.id)
                if (current != null) {
                    val extras = current.notification.extras
                    // Both the time and the extras are checked again under the lock, because a
                    // replacement posted meanwhile may be newer or belong elsewhere.
                    if (extras != null && current.postTime <= createdAt && MessageKind.matches(
                            extras.getString("dev.ipf.whitenoise.android.notify.dismiss_account_ref"),
                            extras.getString("dev.ipf.whitenoise.android.notify.dismiss_group_id"),
                            accountRef,
                            groupIdHex,
                        )
                    ) {
                        store.cancel(current.id, current.tag)
                        val tag = current.tag
                        if (tag != null) {
                            val token = tag.ifBlank { null }
                            if (token != null) {
                                tagStore.remove(token)
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Loads avatars off the main thread, then, under the notification's lock, refreshes the
     * shortcut and reposts the active notification with the new sender person. It never creates a
     * notification that is no longer shown.
     */
    suspend fun updateNotification(
        update: NotificationUpdateFfi,
        target: NotificationTarget,
        group: MessageGroup,
        lockToken: LockToken,
        isBot: Boolean,
        stillCurrent: () -> Boolean,
    ) {
        // Runs the load on the IO dispatcher; the result's first is the shortcut bitmap and its
        // second is the sender bitmap, and either may be null.
        val bitmaps = withContext(Dispatchers.IO, BitmapLoadTask(group, this, null, 2.toByte()))
        val shortcutBitmap = bitmaps.first
        val personBitmap = bitmaps.second
        // This check before the lock skips the work early; it is repeated under the lock because
        // the state can change while waiting for it.
        if (!stillCurrent() || !KeyedLockRegistry.isCurrent(lockToken)) return
        // With no loaded sender bitmap, an initials bitmap stands in for the person's icon.
        val person = NotificationUiHelpers.toShortcut(
            target,
            personBitmap ?: NotificationUiHelpers.createInitialsBitmap(target.initialsLabel, target.initialsKey),
        )
        synchronized(KeyedLockRegistry.lockFor(target.notificationId, target.tag)) {
            if (!stillCurrent() || !KeyedLockRegistry.isCurrent(lockToken)) return
            // If the notification was dismissed meanwhile, the update stops here.
            val existing = findActiveNotification(target.notificationId, target.tag) ?: return
            val messageIdHex = update.messageIdHex?.takeUnless { it.isBlank() }
            // Only touch the notification if it still shows the message this update belongs to.
            if (messageIdHex != null && MessageKind.keyOf(existing) != messageIdHex) return
            val shortcutId = group.shortcutId
            // The shortcut is refreshed only when the group has a shortcut id; the avatar refs are
            // passed as null.
            if (shortcutId != null) {
                showNotification(
                    update, target, shortcutId, LocusIdCompat(shortcutId), null, shortcutBitmap,
                    null, personBitmap, person, isBot,
                )
            }
            // The check is by reference (!==), so a newly loaded bitmap counts as changed even
            // when its pixels are the same, while the same objects as the group's skip the repost.
            if (shortcutBitmap !== group.shortcutBitmap || personBitmap !== group.personBitmap) {
                val style = cloneMessagingStyle(existing, person) ?: return
                val builder = NotificationCompat.Builder(context, existing)
                // The repost changes only the sender images, so it must not sound or vibrate
                // again.
                builder.setOnlyAlertOnce(true)
                builder.setStyle(style)
                val updated = builder.build()
                // The post result is ignored and no onPosted callback runs.
                postNotification(CacheSlot.from(context), target.tag, target.notificationId, updated, null)
            }
        }
    }

    /**
     * Returns the messages the notification currently shows, or null when nothing is active or the
     * content was posted redacted, so hidden text is never handed out.
     */
    fun getExpandedMessages(id: Int, tag: String?, messageIdHex: String?): List<NotificationCompat.MessagingStyle.Message>? {
        val existing = findActiveNotification(id, tag)?.let { notification ->
            if (notification.extras?.getBoolean("dev.ipf.whitenoise.android.notify.content_redacted") == true) {
                null
            } else {
                notification
            }
        } ?: return null
        val style = MessagingStyle.extractMessagingStyleFromNotification(existing)
        // Uses the messaging style if there is one; otherwise it rebuilds a single message from
        // the expanded-body extras.
        val messages = if (style != null) {
            style.messages
        } else {
            existing.extras?.let { bundle ->
                val text = bundle.getCharSequence("dev.ipf.whitenoise.extra.EXPANDED_SINGLE_MESSAGE_BODY")
                val senderBundle = bundle.getBundle("dev.ipf.whitenoise.extra.EXPANDED_SINGLE_MESSAGE_SENDER")
                val timestamp = bundle.getLong(
                    "dev.ipf.whitenoise.extra.EXPANDED_SINGLE_MESSAGE_TIMESTAMP",
                    Long.MIN_VALUE,
                )
                // Long.MIN_VALUE marks a missing timestamp. All three extras must be present, or
                // the result is null.
                if (text != null && senderBundle != null && timestamp != Long.MIN_VALUE) {
                    listOf(
                        NotificationCompat.MessagingStyle.Message(
                            MessageKind.displayText(text),
                            timestamp,
                            Person.fromBundle(senderBundle),
                        ),
                    )
                } else {
                    null
                }
            }
        }
        // For example, if the notification shows message "ab" and messageIdHex is "ab", only the
        // first message is returned. A null or different id returns the whole list.
        if (messageIdHex == null || MessageKind.keyOf(existing) != messageIdHex) {
            return messages
        }
        return messages?.take(1)
    }

    /**
     * Looks up the notification tagged update.notificationKey with id 0, and reports true only for
     * a GROUP_INVITE update whose shown notification's dismiss extras match the update's account
     * and group.
     */
    fun isGroupInviteNotification(update: NotificationUpdateFfi): Boolean {
        val existing = context.getSystemService(NotificationManager::class.java)
            ?.let { manager -> findStatusBarNotification(manager, update.notificationKey, 0) }
            ?.notification
            ?.extras
        return update.trigger == NotificationTriggerFfi.GROUP_INVITE &&
            existing != null &&
            MessageKind.matches(
                existing.getString("dev.ipf.whitenoise.android.notify.dismiss_account_ref"),
                existing.getString("dev.ipf.whitenoise.android.notify.dismiss_group_id"),
                update.accountRef,
                update.groupIdHex,
            )
    }

    /**
     * Reposts the active notification silently with replacementBody as its remote-input history.
     * It returns false when nothing is active, the shown message differs, or building or posting
     * throws.
     */
    fun updateNotificationText(
        tag: String,
        messageIdHex: String?,
        id: Int,
        replacementBody: String,
    ): Boolean {
        synchronized(KeyedLockRegistry.lockFor(id, tag)) {
            val existing = runCatching {
                context.getSystemService(NotificationManager::class.java)
                    ?.activeNotifications
                    ?.firstOrNull { candidate -> candidate.tag == tag && candidate.id == id }
            }.getOrNull() ?: return false
            // A null messageIdHex skips the message check, so whatever is shown under the tag and
            // id is edited.
            if (messageIdHex != null &&
                !MessageKind.matchesKey(messageIdHex, MessageKind.keyOf(existing.notification))
            ) {
                return false
            }
            return runCatching {
                val builder = NotificationCompat.Builder(context, existing.notification)
                builder.setRemoteInputHistory(arrayOf<CharSequence>(replacementBody))
                // Silent and alert-once together keep the edit from sounding, even on channels
                // that would alert.
                builder.setSilent(true)
                builder.setOnlyAlertOnce(true)
                val updated = builder.build()
                CacheSlot.from(context).notify(tag, id, updated)
                true
            }.getOrDefault(false)
        }
    }

    /**
     * Returns false only when the sender throws a RuntimeException, and then onPosted does not
     * run. An exception from onPosted is ignored and does not change the true result.
     */
    fun postNotification(
        notifications: CacheSlot,
        tag: String,
        id: Int,
        notification: Notification,
        onPosted: (() -> Any?)?,
    ): Boolean {
        try {
            notificationSender(notifications, tag, id, notification)
        } catch (_: RuntimeException) {
            return false
        }
        if (onPosted != null) {
            try {
                onPosted()
            } catch (_: Throwable) {
            }
        }
        return true
    }

    fun trimShortcuts(keepShortcutId: String) {
        // A limit of zero or less disables trimming.
        val maxShortcuts = context.getSystemService(ShortcutManager::class.java)!!.maxShortcutCountPerActivity
        if (maxShortcuts <= 0) return
        val existing = ShortcutPublisher.loadAll(context)
        val allIds = existing.map { it.id }
        // Only ids starting with "conversation-" are counted or removed; other shortcuts are never
        // touched.
        val dynamicIds = allIds.filter { it.startsWith("conversation-") }.toSet()
        // A shortcut that is already published needs no new slot.
        if (keepShortcutId in dynamicIds || dynamicIds.size < maxShortcuts) return
        // Make room for one more conversation shortcut.
        val trimCount = dynamicIds.size - maxShortcuts + 1
        // For example, with a limit of 10 and 12 conversation shortcuts, trimCount is 3, which
        // leaves 9 and room for the new one.
        val ordered = MessageKind.evictionOrder(dynamicIds, shortcutRecency, keepShortcutId)
        // The last trimCount entries of evictionOrder's result are the ones removed.
        val toRemove = ordered.takeLast(trimCount)
        if (toRemove.isEmpty()) return
        ShortcutPublisher.remove(context, toRemove)
        // Both maps forget the removed ids, so a later show cannot skip republishing because of a
        // stale cached identity.
        for (id in toRemove) {
            shortcutCache.remove(id)
            shortcutRecency.remove(id)
        }
    }

    /**
     * Publishes or refreshes the conversation shortcut for a notification; it does not post the
     * notification itself. Any exception is absorbed by runCatching, and the return inside it ends
     * the whole call.
     */
    fun showNotification(
        update: NotificationUpdateFfi,
        target: NotificationTarget,
        shortcutId: String,
        locus: LocusIdCompat,
        groupAvatarRef: String?,
        shortcutBitmap: Bitmap?,
        senderAvatarRef: String?,
        personBitmap: Bitmap?,
        person: Person,
        isBot: Boolean,
    ) {
        runCatching {
            val title = target.conversationTitle ?: target.fallbackTitle
            // The cached name is used first; otherwise the long label of the already published
            // shortcut is looked up.
            val cachedIdent = shortcutCache[shortcutId]
            val shortcutLabel = if (cachedIdent == null) {
                ShortcutPublisher.loadAll(context)
                    .firstOrNull { it.id == shortcutId }
                    ?.longLabel
                    ?.toString()
            } else {
                cachedIdent.name
            }
            val displayName = NotificationUiHelpers.chooseDisplayName(title, shortcutLabel)
            // With no account key, nothing is published and the recency stamp stays unchanged.
            val accountKey = ShortcutExtras.accountKey(update.accountRef) ?: return
            // The short label is cut to 24 characters; for example, a 30-character name keeps its
            // first 24. A blank name falls back to the app name.
            val shortLabel = displayName.take(24).ifBlank { context.getString(R.string.app_name) }
            // The bitmap generation ids are part of the identity, so a different avatar bitmap
            // makes it unequal to the cached one and forces a republish.
            val ident = ShortcutIdentity(
                shortcutId,
                accountKey,
                shortLabel,
                displayName,
                target.tag,
                target.initialsLabel,
                target.initialsKey,
                groupAvatarRef,
                shortcutBitmap?.generationId,
                senderAvatarRef,
                personBitmap?.generationId,
                isBot,
            )
            // The stamp is taken before the equality check, so an unchanged shortcut still counts
            // as recently used for eviction.
            shortcutRecency[shortcutId] = sequenceCounter.incrementAndGet()
            // An identity equal to the cached one only reports usage; no rebuild or trim happens.
            if (shortcutCache[shortcutId] == ident) {
                ShortcutPublisher.touch(context, shortcutId)
                return
            }
            // Trimming runs before publishing so the new shortcut fits under the per-activity
            // limit.
            trimShortcuts(shortcutId)
            val intent = Intent().setClassName(context, "dev.ipf.whitenoise.android.MainActivity")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val openTarget = NotificationIntents.openTargetOf(update)
            if (openTarget != null) {
                // The tag's token goes on the intent; the dismissal paths later remove that token
                // from tagStore.
                NotificationIntents.fill(intent, openTarget, target.tag, tagStore.tokenFor(target.tag))
            }
            val shortcut = buildShortcut(shortcutId, ident, intent, locus, person, shortcutBitmap, !isBot)
            shortcutPublisher(shortcut)
            // The cache is updated only after publishing succeeds, so a failed build leaves the
            // old identity and the next call tries again.
            shortcutCache[shortcutId] = ident
            ShortcutPublisher.touch(context, shortcutId)
        }
    }

    /**
     * Returns false when no target or channel can be resolved; otherwise it returns the result of
     * posting under the notification's key lock.
     */
    suspend fun showConversationNotification(
        update: NotificationUpdateFfi,
        senderAvatarRef: String? = null,
        senderName: String? = null,
        messageText: String? = null,
        attachmentLabel: String? = null,
        contentKind: MediaKind = MediaKind.None,
        groupAvatarRef: String? = null,
        hideContent: Boolean = false,
        quiet: Boolean = false,
        groupAvatar: Bitmap? = null,
        senderAvatar: Bitmap? = null,
        withShortcut: Boolean = false,
        withActions: Boolean = false,
        onPosted: (() -> Any?)? = null,
        stillCurrent: () -> Boolean,
        nameResolver: (String) -> String?,
    ): Boolean {
        val target = NotificationCardEnrichment.buildTarget(
            update, context, senderName, messageText, attachmentLabel, contentKind, senderAvatarRef, nameResolver,
        )
        val hasTarget = target != null
        // Alerting needs both a target and notification permission to be enabled.
        val canAlert = hasTarget && NotificationPermissions.areEnabled(context)
        val channel = MessageKind.channelFor(update, canAlert, hasTarget, NotificationUpdates.isPriority(update))
            ?: return false
        var shown = target ?: return false
        if (hideContent) {
            // Replace the visible text with the app name and a generic placeholder.
            val appName = context.getString(R.string.app_name)
            val hiddenText = context.getString(R.string.notification_hidden_content)
            // When hidden, the redacted copy replaces the target, so every later step sees only
            // the placeholder text.
            shown = NotificationCardEnrichment.redacted(shown, appName, hiddenText)
        }
        return KeyedLockRegistry.withKeyLock(
            shown.tag,
            shown.notificationId,
            PostNotificationBlock(
                shown, stillCurrent, hideContent, update, channel, this, withShortcut, withActions,
                groupAvatarRef, groupAvatar, senderAvatar, senderAvatarRef, onPosted, quiet, null,
            ),
        )
    }

    /** Sets the post time and attaches a public version that hides the message content. */
    fun applyNotificationDefaults(builder: NotificationCompat.Builder, channelId: String, category: String?, createdAt: Long) {
        // The public version shown on a locked screen carries only the app name and a placeholder,
        // with the same category and time as the full notification.
        builder.setWhen(createdAt)
        val publicBuilder = NotificationCompat.Builder(context, channelId)
        publicBuilder.setSmallIcon(R.drawable.ic_stat_whitenoise)
        publicBuilder.setContentTitle(context.getString(R.string.app_name))
        publicBuilder.setContentText(context.getString(R.string.notification_hidden_content))
        publicBuilder.setCategory(category)
        publicBuilder.setVisibility(Notification.VISIBILITY_PUBLIC)
        publicBuilder.setWhen(createdAt)
        builder.setPublicVersion(publicBuilder.build())
    }

    /** Whether this app may post notifications (ChatNotificationBuilder's enabled flag). */
    fun canPostNotifications(): Boolean = AppGroupHelper.canPostNotifications(context)

    /** A reaction sent from a notification failed: told as the reaction worker tells it. */
    fun showNotificationReactionFailure() {
        Toast.makeText(context, R.string.toast_reaction_failed, Toast.LENGTH_LONG).show()
    }

    /** A reply sent from a notification could not be handed on: told with the reply worker's text. */
    fun showNotificationReplyFailure() {
        Toast.makeText(context, R.string.toast_send_failed, Toast.LENGTH_LONG).show()
    }
}
