package unnamed

import android.content.Context
import unnamed.sf8 as ConversationShortcut
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

/**
 * Creates the notification channels for a payload and publishes its conversation
 * shortcut. Every step runs through [stepRunner] under a step name.
 */
class ChannelShortcutPublisher {
    val environment: ShortcutEnvironment = ShortcutEnvironment
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val stepRunner: StepRunner = defaultStepRunner

    suspend fun ensureChannels(
        context: Context,
        payload: NotificationPayload,
        shortcut: ConversationShortcut?,
        timeoutMillis: Long,
    ): Any? {
        // Checking cancellation before each step stops the sequence without starting further
        // steps.
        coroutineContext.ensureActive()
        val kind = if (payload.isDirect) MessageKind.DIRECT_MESSAGES else MessageKind.GROUP_MESSAGES
        // The primary kind comes first, so distinctBy keeps it over an extra kind that shares its
        // channel id.
        val kinds = (listOf(kind) + payload.extraKinds).distinctBy { it.channelId }
        val block = EnsureChannelsTask(kinds, kind, payload, this, context, shortcut, timeoutMillis, null)
        return stepRunner.runStep(timeoutMillis, block, "channel_ensure")
    }

    suspend fun publishShortcut(
        context: Context,
        payload: NotificationPayload,
        timeoutMillis: Long,
    ): ConversationShortcut? {
        coroutineContext.ensureActive()
        // requireNotNull throws IllegalArgumentException when no shortcut id can be built for the
        // payload.
        val shortcutId =
            requireNotNull(ConversationShortcutFactory.conversationShortcutId(payload.accountId, payload.conversationId))
        val existing =
            stepRunner.runStep(
                timeoutMillis,
                ShortcutLookupTask(this, context, shortcutId, null, 5),
                "shortcut_lookup",
            ) as ConversationShortcut?
        coroutineContext.ensureActive()
        val shortcut =
            stepRunner.runStep(
                timeoutMillis,
                ShortcutBuildTask(context, shortcutId, payload, existing, null, 0),
                "shortcut_build",
            ) as ConversationShortcut?
        coroutineContext.ensureActive()
        // A shortcut that did not exist yet is pushed, an existing one is updated.
        val stepName = if (existing == null) "shortcut_push" else "shortcut_update"
        // The built shortcut may be null here and is passed on and returned as is.
        stepRunner.runStep(timeoutMillis, ShortcutPushTask(this, context, shortcut, existing, null, 4), stepName)
        return shortcut
    }
}

/**
 * The shortcut build step: NotificationShortcutCoroutine's kind 0 (context, shortcut id, payload,
 * the existing shortcut), which builds the conversation shortcut for the payload.
 */
typealias ShortcutBuildTask = NotificationShortcutCoroutine
