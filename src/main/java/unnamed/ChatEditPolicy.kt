@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.filled.CloudDone
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Verified
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.unit.Dp
import androidx.work.Data
import dev.ipf.marmotkit.AppGroupMemberRecordFfi
import dev.ipf.marmotkit.AppGroupRecordFfi
import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.ChatConversationKindFfi
import java.util.regex.Matcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.internal.EMPTY_RESUMES

/**
 * Static members that the shrinker gathered under one name: library calls it left outside their
 * classes, and the chat list's direct-chat test.
 */
object ChatEditPolicy {
    /** The start's error screen (CouldntStartErrorBlock 0 around 1): the error block on the theme's background. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ErrorContainer(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        val container: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Surface(color = androidx.compose.material3.MaterialTheme.colorScheme.background) {
                content(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (container as Function2<Composer, Int, Unit>)(composer, 0)
    }

    /**
     * The app's screens on the theme's background, as [ErrorContainer] puts the start's error: ReactionsOverlay 1 (the
     * main screen, NotificationUiHelpers.RenderNotificationScreen in ReactionsOverlay 2) and SecuritySettingsLambda
     * 18/19 (the lock and onboarding screens) hand their content to it.
     */
    @JvmStatic
    fun applyContent(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) = ErrorContainer(content, composer, changed)

    @JvmStatic
    fun apply(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) = ErrorContainer(content, composer, changed)

    /** A full-screen error with its title and retry (CouldntStartErrorBlock, as ChatListStates.showFullScreenError). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ErrorBlock(title: String, error: ErrorPresentation, onRetry: () -> Unit, modifier: Modifier = Modifier) =
        ErrorStatePanel(title, error, onRetry, modifier)

    /**
     * The error block titled [title] (ErrorBlock) as ComposableThunk's last kind restarts it; [color] is the colours'
     * holder it names, and the block keeps the theme's. Reading chosen (nothing calls it): its arguments are ErrorBlock's.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(title: String, error: ErrorPresentation, onRetry: () -> Unit, color: ColorUtils?, composer: Composer, changed: Int, defaults: Int) {
        val block: @androidx.compose.runtime.Composable () -> Unit = { ErrorBlock(title, error, onRetry) }
        (block as Function2<Composer, Int, Unit>)(composer, 0)
    }

    /**
     * The share picker's inline load error (RetryLoadFunction: the "share-picker-load-error" item over
     * the picker's chats, with the sheet's retryLoad): the error panel titled as the chat list's load
     * error (reading chosen: the title is in no file).
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun render(error: ErrorPresentation, onRetry: () -> Unit, modifier: Modifier = Modifier) =
        ErrorStatePanel(androidx.compose.ui.res.stringResource(dev.ipf.whitenoise.android.R.string.couldnt_load_chats), error, onRetry, modifier)

    /** Kotlin's Char.isWhitespace (the speech, indent and projection scanners). */
    @JvmStatic
    fun isWhitespace(c: Char): Boolean = c.isWhitespace()

    @JvmStatic
    fun isWhitespaceChar(c: Char): Boolean = c.isWhitespace()

    /** The sentence splitter trims and splits at the same characters. */
    @JvmStatic
    fun isIgnorable(c: Char): Boolean = c.isWhitespace()

    /** Kotlin's radix check of the number parsers. */
    @JvmStatic
    fun checkRadix(radix: Int): Int = kotlin.text.checkRadix(radix)

    /** Compose's blend mode (its int) as the platform's. */
    @JvmStatic
    fun toBlendMode(blendMode: Int): android.graphics.BlendMode = BlendMode(blendMode).toAndroidBlendMode()

    /** A surface's border: the colour (packed) at the width in dp. */
    @JvmStatic
    fun withAlpha(color: Long, width: Float): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    /** WorkManager's Data as its workspec column stores it. */
    @JvmStatic
    fun parse(bytes: ByteArray?): Data = Data.fromByteArray(bytes ?: ByteArray(0))

    @JvmStatic
    fun toBytes(data: Data): ByteArray = Data.toByteArrayInternalV1(data)

    /**
     * Whether a chat list row is a direct chat: the row's conversation kind says so; a row without
     * one counts as direct when it has two members and no name of its own.
     */
    @JvmStatic
    fun allowsConversation(kind: ChatConversationKindFfi?, memberCount: Int, title: String?): Boolean =
        if (kind != null) kind == ChatConversationKindFfi.DIRECT else memberCount == 2 && title.isNullOrBlank()

    /**
     * A chat's title built from its group record where it has no name of its own (ChatListUtils,
     * ForwardUiKt): the account alone in it gives justYou; a direct chat (allowsConversation) is its
     * counterpart's name, untitled while no counterpart is known; another group is its member count,
     * untitled without members.
     */
    @JvmStatic
    fun resolveTitle(
        group: AppGroupRecordFfi,
        otherMember: String?,
        memberCount: Int,
        nameOf: (String) -> String,
        strings: FlowHandler,
        kind: ChatConversationKindFfi?,
        activeAccountIsSoleMember: Boolean,
    ): String =
        when {
            activeAccountIsSoleMember -> strings.justYou
            allowsConversation(kind, memberCount, group.name) ->
                otherMember?.takeUnless { it.isBlank() }?.let(nameOf) ?: strings.untitledTitle
            memberCount > 0 -> String.format(strings.memberCountFormat, memberCount)
            else -> strings.untitledTitle
        }

    /**
     * The other member of a chat as its latest messages show it (NotificationTextResolver): the one
     * sender besides the own account, null when none or several others wrote.
     */
    @JvmStatic
    fun pickOtherMember(selfHex: String?, messages: List<AppMessageRecordFfi>): String? =
        summarize(messages).filterNot { it.equals(selfHex, ignoreCase = true) }.singleOrNull()

    /** The chat's participants as its latest messages show them: each sender once, in order. */
    @JvmStatic
    fun summarize(messages: List<AppMessageRecordFfi>): List<String> =
        messages.map { it.sender }.filter { it.isNotBlank() }.distinctBy { it.lowercase() }

    /**
     * A notification's title for a chat (NotificationTextResolver.resolveGroupTitle): the group's
     * own name (the caller cleans it); a direct chat's header title; the other member's name
     * (untitled while unknown); the account alone gives justYou, more participants their count;
     * without any, the fallback.
     */
    @JvmStatic
    fun buildTitle(
        dmHeaderTitle: String,
        rustTitle: String?,
        fallbackTitleBody: String,
        otherAccountRef: String?,
        participantNames: List<String>,
        resolveDisplayName: (String) -> String?,
        inviteHeaderTitle: FlowHandler,
        selfTitle: String?,
        isGroupChat: Boolean,
    ): String =
        rustTitle
            ?: dmHeaderTitle.takeIf { !isGroupChat && it.isNotBlank() }
            ?: when {
                otherAccountRef != null -> resolveDisplayName(otherAccountRef) ?: inviteHeaderTitle.untitledTitle
                participantNames.size == 1 -> selfTitle ?: inviteHeaderTitle.justYou
                participantNames.size > 1 -> String.format(inviteHeaderTitle.memberCountFormat, participantNames.size)
                else -> fallbackTitleBody
            }

    /** Whether the member is one of the group's admins. */
    @JvmStatic
    fun isAdmin(group: AppGroupRecordFfi, member: AppGroupMemberRecordFfi): Boolean = member.memberIdHex in group.admins

    @JvmStatic
    fun adminCount(group: AppGroupRecordFfi): Int = group.admins.size

    /**
     * Whether a two-member chat's name leaves it a direct chat, whose title is its counterpart (ForwardUiKt's
     * counterpart lookup): no name, as [allowsConversation] reads a chat of unknown kind.
     */
    @JvmStatic
    fun isValidName(name: String?): Boolean = name.isNullOrBlank()

    /**
     * Whom the invite header of a pending group names (ConversationScreen; the app state resolves it to a
     * name): the account that welcomed the reader, else the group's first admin other than [selfKey]; null when
     * neither is known.
     */
    @JvmStatic
    fun findLabel(group: AppGroupRecordFfi, selfKey: String?): String? =
        group.welcomerAccountIdHex?.takeUnless { it.isBlank() }
            ?: group.admins.firstOrNull { !it.equals(selfKey, ignoreCase = true) }

    /** The frame clock of a coroutine context (ToggleCoroutine waits a frame on it): [FrameClocks.of]. */
    @JvmStatic
    fun frameClock(context: kotlin.coroutines.CoroutineContext): androidx.compose.runtime.MonotonicFrameClock = FrameClocks.of(context)

    /** A group's chat id for an account (MainShellViewModel matches a share's target chat with it): its conversation shortcut id (ChannelShortcutPublisher's, ConversationShortcutFactory). */
    @JvmStatic
    fun chatIdFor(accountRef: String?, groupId: String?): String? =
        ConversationShortcutFactory.conversationShortcutId(accountRef, groupId)

    /**
     * A conversation's key for the active account (NotificationSettingsKt: the key of the chat's own notification
     * channels, "<kind>:conv:<key>", whose conversation id the system settings intent takes): the conversation's
     * shortcut id, as chatIdFor/buildShortcutId were (**reading chosen**); null when either part is missing or blank.
     */
    @JvmStatic
    fun resolveKey(accountPubkey: String?, conversationKey: String?): String? =
        ConversationShortcutFactory.conversationShortcutId(accountPubkey, conversationKey)

    /**
     * Whether the member answers the query (TypedHolder's member search, whose hasMatchingMember
     * runs the same test over a list): a non-blank query equal to the member's id, or to its
     * account when that is non-blank, else to its id again.
     */
    @JvmStatic
    fun matchesMember(member: AppGroupMemberRecordFfi, query: String?): Boolean {
        if (query == null || query.isBlank()) return false
        val displayId = member.account?.takeIf { it.isNotBlank() } ?: member.memberIdHex
        return StringUtil.matches(member.memberIdHex, query) || StringUtil.matches(displayId, query)
    }

    /** Kotlin's Matcher.findNext: the first match at or after from. */
    @JvmStatic
    fun findMatch(matcher: Matcher, from: Int, input: CharSequence): MatchResult? = matcher.pattern().toRegex().find(input, from)

    /** The update banner's button label (ComposeContentLambda2 4's Button): update now (SwitchedFunctionAdapter 5, a RowScope content). */
    @JvmField
    val primaryButtonContent = SwitchedFunctionAdapter(5.toByte())

    /** kotlinx's empty resume list of a shared flow's slot. */
    @JvmField
    val EMPTY: Array<Continuation<Unit>?> = EMPTY_RESUMES

    /** foundation's Spacer (composer first): gaps, and a drawn box (Canvas is a Spacer that draws). */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)

    @JvmStatic
    fun emitLayout(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)

    @JvmStatic
    fun f(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)

    /** A vertically scrolled column (mask 14: enabled, fling and reverse at their defaults). */
    @JvmStatic
    fun applyShape(modifier: Modifier, state: ScrollState, enabled: Boolean, mask: Int): Modifier =
        ScrollModifiers.verticalScroll(modifier, state, enabled, mask)

    @JvmStatic
    fun applyPolicy(modifier: Modifier, state: ScrollState, enabled: Boolean, mask: Int): Modifier =
        ScrollModifiers.verticalScroll(modifier, state, enabled, mask)

    /** rememberScrollState(0). */
    @JvmStatic
    fun resolvePolicy(composer: Composer): ScrollState = ScrollModifiers.rememberScrollState(composer)

    /** The profile sheet's verified NIP-05 mark: material-icons' Filled.Verified (**reading chosen**). */
    @JvmStatic
    fun defaultIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.Verified

    /**
     * A transient notice shown at its message (MessageAttachmentUtils.showTransientNotice, tagged
     * "conversation-transient-notice"): the notice's text, small, under the message.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showNotice(notice: TransientNotice, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Text(
                notice.message,
                modifier.padding(Dp(4f)),
                color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                style = androidx.compose.material3.MaterialTheme.typography.labelMedium,
            )
        }
        (content as Function2<Composer, Int, Unit>)(composer, 0)
    }

    /** The mark that ChatMessageComposables.defaultTheme draws (ComposableLambdaDispatcher 9): material-icons' Filled.Palette (the name's theme; **reading chosen**). */
    @JvmStatic
    fun B(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.Palette

    /** A divider across the width (ComposableLambdaDispatcher 14 and 16, composables that take no data; **reading chosen**). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(changed: Int, composer: Composer) {
        val divider: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.HorizontalDivider()
        }
        (divider as Function2<Composer, Int, Unit>)(composer, changed)
    }

    /** A gap of 8 (ComposableLambdaDispatcher 15, a composable that takes no data; **reading chosen**). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(changed: Int, composer: Composer) {
        val gap: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Spacer(Modifier.height(androidx.compose.ui.unit.Dp(8f)))
        }
        (gap as Function2<Composer, Int, Unit>)(composer, changed)
    }

    /** The relay status row's mark while connected (RenderLambda, ConnectivityState 3): material-icons' Filled.CloudDone (**reading chosen**). */
    @JvmStatic
    fun icon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.CloudDone

    /**
     * The update banner's second button label (ComposeContentLambda2 4's text button, which dismisses the banner for
     * this version): the dismiss text.
     */
    @JvmField
    val secondaryButtonContent: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(dev.ipf.whitenoise.android.R.string.dismiss))
    }

    /** The mark of a selected row (ActionIconLambda 13, 15, 16, with the "selected" label): material-icons' Filled.Check (CheckIcons; **reading chosen**). */
    @JvmStatic
    fun getIcon(): androidx.compose.ui.graphics.vector.ImageVector = CheckIcons.checkIcon()
}
