/*
 * Builds and posts one conversation notification as a suspend step that takes a lock token and
 * returns whether it posted. It gives up with false when the payload is stale or the token is no
 * longer current. Otherwise it loads the avatars on IO and may show the shortcut. It then fills a
 * NotificationCompat builder with extras, the tap intent and the actions. Last, it hands the
 * builder, the sender and the loaded bitmaps to NotificationUpdateAction, whose result this block
 * returns.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.content.LocusIdCompat
import dev.ipf.marmotkit.NotificationUpdateFfi
import dev.ipf.whitenoise.android.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The post of a conversation notification, which ChatNotificationManager.showConversationNotification
 * runs under the notification's key ([KeyedLockRegistry.withKeyLock]): the avatars are loaded, the
 * conversation shortcut published ([withShortcut]), the builder made on [channel] with the extras that
 * the manager reads back (the shown message, the chat it dismisses with, a redacted flag), the tap
 * into MainActivity and the reply and mark-read actions ([withActions]); then NotificationUpdateAction
 * posts it under the key's lock. A redacted ([hideContent]) post has no sender: a plain notification.
 */
class PostNotificationBlock(
    private val shown: NotificationPayload,
    private val stillCurrent: () -> Boolean,
    private val hideContent: Boolean,
    private val update: NotificationUpdateFfi,
    private val channel: MessageKind,
    private val manager: ChatNotificationManager,
    private val withShortcut: Boolean,
    private val withActions: Boolean,
    private val groupAvatarRef: String?,
    private val groupAvatar: Bitmap?,
    private val senderAvatar: Bitmap?,
    private val senderAvatarRef: String?,
    private val onPosted: (() -> Any?)?,
    private val quiet: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LockToken) -> Boolean {

    override suspend operator fun invoke(token: LockToken): Boolean {
        // Checked before any work: a superseded payload or a token that no longer holds the key's
        // lock makes this a no-op that returns false, so nothing is loaded, built or shown.
        if (!stillCurrent() || !KeyedLockRegistry.isCurrent(token)) return false
        val context: Context = manager.context
        // The conversation shortcut's id, as the shortcut sync and the shell's share matching make it.
        val shortcutId = ConversationShortcutFactory.conversationShortcutId(update.accountRef, update.groupIdHex)
        // Bundles the shortcut id with both avatar refs and any bitmaps already in hand, for
        // BitmapLoadTask to load what is missing.
        val group = MessageGroup(shortcutId, groupAvatarRef, groupAvatar, senderAvatarRef, senderAvatar)
        // Loads on the IO dispatcher; first is the group's avatar and second the sender's, as the
        // calls below use them.
        val bitmaps = withContext(Dispatchers.IO, BitmapLoadTask(group, manager, null, 2.toByte()))
        // When the sender's avatar did not load, the person gets a bitmap drawn from the initials
        // label and key.
        val person = NotificationCardEnrichment.createPerson(
            shown,
            bitmaps.second ?: NotificationCardEnrichment.createInitialsBitmap(shown.initialsLabel, shown.initialsKey),
        )
        // Agent traffic is a bot's.
        val isBot = !NotificationUpdates.isPriority(update)
        // Shown only when asked for and an id could be made; the same test guards setShortcutId
        // and setLocusId below, so the builder and the shortcut share one id.
        if (withShortcut && shortcutId != null) {
            manager.showNotification(
                update, shown, shortcutId, LocusIdCompat(shortcutId), groupAvatarRef, bitmaps.first,
                senderAvatarRef, bitmaps.second, person, isBot,
            )
        }
        // Made on the channel's key; setSilent(quiet) posts without sound or vibration, and
        // auto-cancel removes the notification once it is tapped.
        val builder = manager.shortcutBuilder(context, channel.key)
        builder.setSmallIcon(R.drawable.ic_stat_whitenoise)
        builder.setContentTitle(shown.fallbackTitle)
        builder.setContentText(shown.messageText)
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
        builder.setAutoCancel(true)
        builder.setSilent(quiet)
        if (withShortcut && shortcutId != null) {
            builder.setShortcutId(shortcutId)
            builder.setLocusId(LocusIdCompat(shortcutId))
        }
        val extras = Bundle()
        extras.putString(MessageKind.MESSAGE_ID_EXTRA, update.messageIdHex)
        extras.putString("dev.ipf.whitenoise.android.notify.dismiss_account_ref", update.accountRef)
        extras.putString("dev.ipf.whitenoise.android.notify.dismiss_group_id", update.groupIdHex)
        extras.putBoolean("dev.ipf.whitenoise.android.notify.content_redacted", hideContent)
        builder.addExtras(extras)
        val route = NotificationIntents.openTargetOf(update)
        // With no open target there is neither a tap intent nor any action, even when withActions
        // is set.
        if (route != null) {
            val intent = Intent().setClassName(context, "dev.ipf.whitenoise.android.MainActivity")
            // CLEAR_TOP together with SINGLE_TOP hands the intent to a MainActivity already on top
            // instead of starting a second one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            NotificationIntents.fill(intent, route, shown.tag, manager.tagStore.tokenFor(shown.tag))
            // The tag's hashCode is the request code, so each tag keeps its own PendingIntent;
            // FLAG_UPDATE_CURRENT replaces the extras of an earlier one with that code, and
            // FLAG_IMMUTABLE keeps the sender from changing it.
            builder.setContentIntent(
                PendingIntent.getActivity(
                    context, shown.tag.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
            )
            if (withActions) {
                val target = NotificationActionTarget(route, shown.tag, shown.notificationId)
                // The typed reply comes back under this RemoteInput key, and the reply string is
                // its label.
                val inputBuilder = RemoteInput.Builder("dev.ipf.whitenoise.android.extra.TEXT_REPLY")
                    .setLabel(context.getString(R.string.reply))
                // A person's message offers the quick reactions as choices (AppGroupHelper.attach marks it).
                if (!isBot) {
                    // The choices are iconResolver's reactions after normalizeReactions, turned
                    // into the CharSequence array that RemoteInput takes.
                    inputBuilder.setChoices(ByteUtils.normalizeReactions(manager.iconResolver.get()).toTypedArray<CharSequence>())
                }
                val input = inputBuilder.build()
                // Only the reply action carries the remote input; both actions go through
                // createActionReceiver with the same target and bot flag, told apart by their
                // action type.
                builder.addAction(
                    NotificationCompat.Action.Builder(
                        R.drawable.ic_stat_whitenoise, context.getString(R.string.reply),
                        manager.createActionReceiver(target, NotificationActionType.REPLY, isBot),
                    ).addRemoteInput(input).build(),
                )
                builder.addAction(
                    R.drawable.ic_stat_whitenoise, context.getString(R.string.chat_row_action_mark_read),
                    manager.createActionReceiver(target, NotificationActionType.MARK_READ, isBot),
                )
            }
        }
        val sender = ObservableValue()
        sender.value = if (hideContent) null else NotificationSender(person, shown.conversationTitle)
        // Keeps the channel key and message category, and caps the retained messages at
        // MessagingStyle's MAXIMUM_RETAINED_MESSAGES.
        val appearance = NotificationAppearance(
            channel.key, NotificationCompat.CATEGORY_MESSAGE, NotificationCompat.MessagingStyle.MAXIMUM_RETAINED_MESSAGES,
        )
        // stillCurrent is passed on again, and the settings come as a lambda, so both are read
        // when the post runs rather than now.
        val post = NotificationUpdateAction(
            sender, shown, stillCurrent, { manager.settingsProvider(context) }, hideContent, manager, update, builder,
            appearance, manager.lazyHolder.value, onPosted, quiet, null,
        )
        // Runs the post on this coroutine's continuation: it either returns its value at once or
        // suspends and later resumes this caller; the value is cast to the Boolean this block
        // returns.
        return suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> post.invoke(bitmaps, continuation) } as Boolean
    }
}
