/*
 * Turns a notification update into the display text for group notifications: a sender name, a
 * group title and the title and body for group system events. resolveSenderName and
 * lookupDisplayName are shared by buildGroupSystemMessage, which also uses them to name an event's
 * target. buildGroupSystemMessage fetches the message record through messageRepository, parses it
 * into a structured event with GroupEventHelper, and either builds a rename title and body or has
 * GroupEventHelper format the body from localized strings. resolveGroupTitle prefers the group's
 * own cleaned name and otherwise builds a title from the members fetched for the update.
 */
package unnamed

import android.content.Context

import dev.ipf.marmotkit.NotificationUpdateFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import dev.ipf.whitenoise.android.R

import java.util.concurrent.CancellationException
import unnamed.NotificationIdentity
import unnamed.NotificationIdentity as DisplayNameSource
import unnamed.SystemEventStrings as DefaultEventStrings
import unnamed.GroupSystemEvent
import unnamed.GroupSystemEvent as SystemEventInfo

/**
 * Resolves notification display text from a [NotificationUpdateFfi]. Owns:
 *   - sender display name fallback chain (self → known member name → profile lookup)
 *   - group title resolution
 *   - group system message text formatting via [GroupEventHelper]
 */
class NotificationTextResolver(
    val context: Context,
    val messageRepository: NotificationFetcher,
    val ownAccountLookup: DisplayNameSource,
) {
    /**
     * The app state's form (ThunkAction 4 builds two, kinds 1 and 0, for the notification session's two
     * text roles): one resolver either way, the role being the place SessionHelper takes it in.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context, messageRepository: NotificationFetcher, ownAccountLookup: NotificationIdentity, kind: Byte) :
        this(context, messageRepository, ownAccountLookup)


    /** Resolve the notification sender display name with fallback chain. */
    suspend fun resolveSenderName(
        ffi: NotificationUpdateFfi,
        accountRef: String?,
        hexMatchedMember: String?,
        usePetname: Boolean,
    ): String {
        // A member name found by the caller is kept unless the account is our own.
        var name: String? = hexMatchedMember
        val selfHex = ffi.accountIdHex
        // The own-account check comes first and ignores case, so accountRef "ABC1" against selfHex
        // "abc1" yields the "you" string even when hexMatchedMember is set.
        if (selfHex != null && accountRef != null && accountRef.equals(selfHex, ignoreCase = true)) {
            name = context.getString(R.string.you)
        } else if (name.isNullOrBlank()) {
            // A lookup runs only when no usable member name was given and accountRef is not blank;
            // otherwise name stays null.
            name = if (!accountRef.isNullOrBlank()) {
                // The lookup is scoped by the update's own account reference, while accountRef
                // names the account being looked up.
                val originRef = ffi.accountRef
                lookupDisplayName(originRef, accountRef, usePetname)
            } else {
                null
            }
        }
        // Whatever path leaves name null, including a failed or empty lookup, ends in the generic
        // "someone" string, so the result is never null.
        return name ?: context.getString(R.string.group_system_someone)
    }

    /** Look up a display name, returning null on any failure other than cancellation. */
    suspend fun lookupDisplayName(localRef: String?, hex: String, usePetname: Boolean): String? = try {
        // The usePetname flag is inverted before it is handed to lookup.
        ownAccountLookup.lookup(localRef, hex, !usePetname)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled coroutine still stops; every other error becomes
        // a null name.
        throw e
    } catch (e: Throwable) {
        null
    }

    /**
     * Build a parsed [NotificationSystemText] for group system messages (membership
     * changes, renames, metadata, etc.). Returns null if not a group system message.
     */
    suspend fun buildGroupSystemMessage(
        ffi: NotificationUpdateFfi,
        hexMatchedMember: String?,
        usePetname: Boolean,
    ): NotificationSystemText? {
        // A missing record means there is nothing to describe, so no system text is built.
        val msg: TimelineMessageRecordFfi = messageRepository.client.fetchRecord(ffi) ?: return null
        if (!MessageFilters.isGroupSystemKind(msg.kind.toLong())) return null

        val groupSystem = msg.groupSystem
        // Only records of the single kind checked below are parsed into an event; any other
        // group-system kind yields null and so no text.
        val structured = when {
            msg.kind != 1210UL -> null
            // System-direction records with no source message are parsed together with the
            // record's groupSystem payload; the rest are parsed from plaintext alone.
            msg.direction == "system" && msg.sourceMessageIdHex == null ->
                GroupEventHelper.parseSystemEvent(msg.plaintext, groupSystem)
            else -> GroupEventHelper.parsePlaintextEvent(msg.plaintext)
        }
        val info = structured ?: return null

        // A rename diff, when present, replaces the formatted body below with the dedicated rename
        // strings.
        val renameDiff = extractRenameDiff(info)

        // The event's actor wins; a blank record sender counts as absent, so the name then falls
        // back to hexMatchedMember or "someone".
        val senderAccountHex = info.actorHex ?: msg.sender.takeIf { it.isNotBlank() }
        val senderName = resolveSenderName(ffi, senderAccountHex, hexMatchedMember, usePetname)

        val targetHex = info.targetHex
        val targetSelfHex = ffi.accountIdHex
        // The target gets "you" for our own account, a looked-up name for any other non-blank id
        // (which may still be null), and null when there is no target.
        val targetName = when {
            targetSelfHex != null && targetHex != null && targetHex.equals(targetSelfHex, ignoreCase = true) ->
                context.getString(R.string.you)
            !targetHex.isNullOrBlank() -> lookupDisplayName(ffi.accountRef, targetHex, usePetname)
            else -> null
        }

        // The title is set only for renames with a real change; every other event returns a null
        // title.
        val renameTitle = renameDiff?.let { context.getString(R.string.notification_group_renamed) }
        val renameBody = when {
            renameDiff != null -> context.getString(
                R.string.notification_group_renamed_body, senderName, renameDiff.old, renameDiff.new,
            )
            else -> {
                // These flags tell the formatter whether our own account is the actor or the
                // target, so it can choose among the "you" and passive strings passed below.
                val isSelfActor = GroupEventHelper.isSameIgnoreCase(targetSelfHex, senderAccountHex)
                val isSelfTarget = GroupEventHelper.isSameIgnoreCase(targetSelfHex, targetHex)
                GroupEventHelper.formatEventTextWithDefaults(
                    info = info,
                    senderName = senderName,
                    targetName = targetName,
                    isSelfActor = isSelfActor,
                    isSelfTarget = isSelfTarget,
                    strings = DefaultEventStrings(
                        context.getString(R.string.group_system_member_added),
                        context.getString(R.string.group_system_member_added_passive),
                        context.getString(R.string.group_system_member_removed),
                        context.getString(R.string.group_system_member_removed_passive),
                        context.getString(R.string.group_system_member_left),
                        context.getString(R.string.group_system_admin_added),
                        context.getString(R.string.group_system_admin_added_passive),
                        context.getString(R.string.group_system_admin_removed),
                        context.getString(R.string.group_system_admin_removed_passive),
                        context.getString(R.string.group_system_renamed),
                        context.getString(R.string.group_system_renamed_passive),
                        context.getString(R.string.group_system_renamed_diff),
                        context.getString(R.string.group_system_renamed_diff_passive),
                        context.getString(R.string.group_system_named),
                        context.getString(R.string.group_system_named_passive),
                        context.getString(R.string.group_system_avatar_changed),
                        context.getString(R.string.group_system_avatar_changed_passive),
                        context.getString(R.string.group_system_you_member_added),
                        context.getString(R.string.group_system_member_added_you),
                        context.getString(R.string.group_system_member_added_you_passive),
                        context.getString(R.string.group_system_you_member_removed),
                        context.getString(R.string.group_system_member_removed_you),
                        context.getString(R.string.group_system_member_removed_you_passive),
                        context.getString(R.string.group_system_you_member_left),
                        context.getString(R.string.group_system_you_admin_added),
                        context.getString(R.string.group_system_admin_added_you),
                        context.getString(R.string.group_system_admin_added_you_passive),
                        context.getString(R.string.group_system_you_admin_removed),
                        context.getString(R.string.group_system_admin_removed_you),
                        context.getString(R.string.group_system_admin_removed_you_passive),
                        context.getString(R.string.group_system_you_renamed),
                        context.getString(R.string.group_system_you_renamed_diff),
                        context.getString(R.string.group_system_you_named),
                        context.getString(R.string.group_system_you_avatar_changed),
                        context.getString(R.string.group_system_disappearing_set),
                        context.getString(R.string.group_system_disappearing_set_you),
                        context.getString(R.string.group_system_disappearing_set_passive),
                        context.getString(R.string.group_system_disappearing_off),
                        context.getString(R.string.group_system_disappearing_off_you),
                        context.getString(R.string.group_system_disappearing_off_passive),
                        context.getString(R.string.group_system_someone),
                        context.getString(R.string.group_system_fallback),
                    ),
                )
            }
        }

        // Title and body are passed in that order; the body is non-null whenever an event was
        // parsed.
        return NotificationSystemText(
            renameTitle,
            renameBody,
        )
    }

    /**
     * Extract a rename diff (old→new) from a structured system event, if applicable.
     * Returns null if not a rename or if old equals new.
     */
    private fun extractRenameDiff(info: SystemEventInfo): GroupRenameDiff? {
        // Only complete events of type "group_renamed" can produce a diff.
        if (!info.isComplete || info.type != "group_renamed") return null
        // Both names must survive cleaning; if either is null, no diff is returned.
        val newVal = NameFilter.clean(info.newName) ?: return null
        val rawOld = NameFilter.clean(info.oldName) ?: return null
        // Equal names after cleaning, such as "Team" to "Team", give no diff, so the generic
        // formatter describes the event instead.
        val oldVal = rawOld.takeIf { it != newVal } ?: return null
        return GroupRenameDiff(oldVal, newVal)
    }

    /**
     * Resolve the group title: the group's own name if set, otherwise a title built
     * from the group's members. Returns null for direct messages.
     */
    suspend fun resolveGroupTitle(
        ffi: NotificationUpdateFfi,
        usePetname: Boolean,
    ): String? {
        // Direct messages never get a group title.
        if (ffi.isDm) return null
        // A cleaned group name ends the search; if cleaning yields null, the title is built from
        // the members.
        val rustTitle = ffi.groupName?.let(NameFilter::clean)
        if (rustTitle != null) return rustTitle

        val snapshot = messageRepository.fetchNotifications(ffi)
        // Without any fetched members there is nothing to build a title from, so the result is
        // null.
        if (snapshot.isEmpty()) return null

        // The other member is chosen relative to our own account id and may be null, in which case
        // no lookup runs.
        val otherAccountRef = ChatEditPolicy.pickOtherMember(ffi.accountIdHex, snapshot)
        // The name is looked up once, before building; unlike lookupDisplayName, this call catches
        // nothing, so a failing lookup propagates out of resolveGroupTitle.
        val prefetched = otherAccountRef?.let { accountRef ->
            ownAccountLookup.lookup(ffi.accountRef, accountRef, !usePetname)
        }
        val participants = ChatEditPolicy.summarize(snapshot)
        return run {
            // rustTitle is null because a usable group name has already returned above; the group
            // id hex is the fallback body, and resolveDisplayName returns the one prefetched name
            // whatever it is asked.
            ChatEditPolicy.buildTitle(
                dmHeaderTitle = "",
                rustTitle = null,
                fallbackTitleBody = ffi.groupIdHex,
                otherAccountRef = otherAccountRef,
                participantNames = participants,
                resolveDisplayName = { prefetched },
                inviteHeaderTitle = ChatComposeUi.createInviteHeader(context),
                selfTitle = null,
                isGroupChat = false,
            )
        }
    }
}
