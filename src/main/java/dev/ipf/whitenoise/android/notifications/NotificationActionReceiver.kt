/*
 * Handles taps on chat notification actions (reply, reaction, mark-read) that arrive as
 * broadcasts. onReceive turns the intent's action and extras into a NotificationData, keeps the
 * broadcast alive with goAsync, and runs the matching handler in a short-lived coroutine scope.
 * The handlers read any RemoteInput results, do the slow work on Dispatchers.IO, and read app
 * state or show failure notifications on the main dispatcher. Reply and reaction both need the
 * context to be the WhiteNoiseApplication and stop quietly otherwise.
 */
package dev.ipf.whitenoise.android.notifications

import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import dev.ipf.whitenoise.android.WhiteNoiseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChatNotificationManager
import unnamed.ReactionCaptions as EmojiNormalizer
import unnamed.NotificationActionType
import unnamed.NotificationData
import unnamed.NotificationIntentBuilder
import unnamed.NotificationTargets as NotificationUiHelpers
import unnamed.ReactionDispatchOutcome
import unnamed.loadQuickReactions

class NotificationActionReceiver : BroadcastReceiver() {
    suspend fun handleMarkRead(
        context: Context,
        notification: NotificationData,
    ) {
        // The return value only says whether the read state was persisted; a false result is
        // logged and nothing else is done.
        val didPersist =
            withContext(Dispatchers.IO) {
                markDmNotificationRead(context, notification)
            }
        if (!didPersist) {
            Log.w(
                "DMNotifyAction",
                "failed to persist notification mark-read",
            )
        }
    }

    /**
     * Picks one quick reaction from the intent, dispatches it for the notified message and reacts
     * to the outcome; it returns early when the context is not the application or no valid
     * reaction can be found.
     */
    suspend fun handleReaction(
        context: Context,
        notification: NotificationData,
        intent: Intent,
    ) {
        val app = context as? WhiteNoiseApplication ?: return
        // Captured before any reading or I/O, so the reaction carries the moment the tap was
        // handled.
        val receivedAtMillis = System.currentTimeMillis()
        val reactionChoices = loadQuickReactions(context)
        val results = RemoteInput.getResultsFromIntent(intent)
        // An inline choice picked on the reply input arrives as the reply text
        val typedResult =
            results?.getCharSequence("dev.ipf.whitenoise.android.extra.REACTION_CHOICE")
                ?: if (
                    results != null &&
                        intent.getBooleanExtra(
                            "dev.ipf.whitenoise.android.extra.INLINE_REACTION_CHOICES",
                            false,
                        ) &&
                        RemoteInput.getResultsSource(intent) ==
                        RemoteInput.SOURCE_CHOICE
                ) {
                    results.getCharSequence("dev.ipf.whitenoise.android.extra.TEXT_REPLY")
                } else {
                    null
                }
        // The typed or picked value is tried first and the REACTION extra only when that
        // normalizes to null; either way the result must be one of the loaded quick reactions, so
        // a caption outside that list drops the whole action.
        val selectedChoice =
            (
                EmojiNormalizer.normalizeCaption(typedResult?.toString())
                    ?: EmojiNormalizer.normalizeCaption(
                        intent.getStringExtra("dev.ipf.whitenoise.android.extra.REACTION"),
                    )
            )?.takeIf(reactionChoices::contains)
                ?: return
        // Only FAILED is shown to the user; ACCEPTED and REJECTED end silently and SKIPPED_LOCKED
        // is just logged.
        when (
            withContext(Dispatchers.IO) {
                handleDmNotificationReaction(
                    application = app,
                    context = context,
                    notification = notification,
                    reaction = selectedChoice,
                    receivedAtMillis = receivedAtMillis,
                )
            }
        ) {
            ReactionDispatchOutcome.ACCEPTED -> Unit
            ReactionDispatchOutcome.SKIPPED_LOCKED ->
                Log.w(
                    "DMNotifyAction",
                    "notification reaction blocked by app lock",
                )
            ReactionDispatchOutcome.FAILED ->
                withContext(Dispatchers.Main.immediate) {
                    // Notification work is done on the main dispatcher, as in handleReply.
                    ChatNotificationManager(context).showNotificationReactionFailure()
                }
            ReactionDispatchOutcome.REJECTED -> Unit
        }
    }

    suspend fun handleReply(
        context: Context,
        notification: NotificationData,
        intent: Intent,
    ) {
        val app = context as? WhiteNoiseApplication ?: return
        // The lock state is read on the main dispatcher before anything is read from the intent,
        // so a locked app never sends a reply.
        val isUnlocked =
            withContext(Dispatchers.Main.immediate) {
                app.appState.isUnlocked
            }
        if (!isUnlocked) {
            Log.w("DMNotifyAction", "notification reply blocked by app lock")
            return
        }
        // A missing result or reply extra becomes an empty string, so whitespace-only input and
        // absent input both end at the blank check.
        val reply =
            RemoteInput.getResultsFromIntent(intent)
                ?.getCharSequence("dev.ipf.whitenoise.android.extra.TEXT_REPLY")
                ?.toString()
                ?.trim()
                ?: ""
        if (reply.isBlank()) {
            return
        }
        val didSend =
            withContext(Dispatchers.IO) {
                handleDmNotificationReply(
                    context = context,
                    notification = notification,
                    reply = reply,
                )
            }
        if (didSend) {
            return
        }
        // Only a false result from the send shows the failure notification.
        withContext(Dispatchers.Main.immediate) {
            ChatNotificationManager(context).showNotificationReplyFailure()
        }
    }

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // An inline reaction picked from the reply input's choices arrives under the REPLY action,
        // so a REPLY with the inline-choices flag whose results came from a choice is handled as
        // REACT.
        val type =
            NotificationIntentBuilder.parseActionType(intent.action)?.let { type ->
                if (
                    type == NotificationActionType.REPLY &&
                        intent.getBooleanExtra("dev.ipf.whitenoise.android.extra.INLINE_REACTION_CHOICES", false) &&
                        RemoteInput.getResultsSource(intent) ==
                        RemoteInput.SOURCE_CHOICE
                ) {
                    NotificationActionType.REACT
                } else {
                    type
                }
            }
        val notification =
            type?.let {
                // Any missing target or an unparsable action yields null, and the receiver then
                // returns before goAsync with nothing started.
                NotificationUiHelpers
                    .notificationTargetOf(
                        accountRef = intent.getStringExtra("dev.ipf.whitenoise.android.extra.ACCOUNT_REF"),
                        groupIdHex = intent.getStringExtra("dev.ipf.whitenoise.android.extra.GROUP_ID_HEX"),
                        messageIdHex = intent.getStringExtra("dev.ipf.whitenoise.android.extra.MESSAGE_ID_HEX"),
                        kind = intent.getStringExtra("dev.ipf.whitenoise.android.extra.KIND"),
                    )?.let { group ->
                        NotificationIntentBuilder.buildNotificationData(
                            type = it,
                            group = group,
                            tag = intent.getStringExtra("dev.ipf.whitenoise.android.extra.NOTIFICATION_TAG"),
                            id =
                                if (intent.hasExtra("dev.ipf.whitenoise.android.extra.NOTIFICATION_ID")) {
                                    intent.getIntExtra("dev.ipf.whitenoise.android.extra.NOTIFICATION_ID", 0)
                                } else {
                                    null
                                },
                        )
                    }
            }
        val notificationData =
            notification
                ?: return

        // The application context is used because the receiver's context must not be held by work
        // that outlives onReceive.
        val applicationContext = context.applicationContext
        // goAsync keeps the broadcast pending past onReceive; finish must run exactly once when
        // the coroutine ends.
        val pendingResult = goAsync()
        val finish = pendingResult::finish
        // The scope belongs to this one broadcast and is cancelled in the finally block, so an
        // exception from a handler still finishes the pending result.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        scope.launch {
            try {
                when (notificationData.type) {
                    NotificationActionType.REPLY ->
                        handleReply(applicationContext, notificationData, intent)
                    NotificationActionType.REACT ->
                        handleReaction(applicationContext, notificationData, intent)
                    NotificationActionType.MARK_READ ->
                        handleMarkRead(applicationContext, notificationData)
                    else -> Unit
                }
            } finally {
                finish()
                scope.cancel()
            }
        }
    }

    companion object {
        /** A static that NotificationActionContinuation reads and drops, as the lambdas read MainActivity.DEFAULT_ZERO. */
        const val NO_ACTION_CODE = 0
    }
}
