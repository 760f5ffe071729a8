package unnamed

import dev.ipf.marmotkit.AppGroupMemberRecordFfi

/*
 * What a conversation's action makes of its members once it has asked the core for them (GroupActionCoroutine 0,
 * started by DragRecognizer 11 and PendingStateAction 6 with the conversation's title): the state the screen shows.
 * A conversation with two or more members is not one of these: the job then opens the screen's member choice.
 */

/** The state of a conversation's member lookup, for the conversation of [title]. */
sealed interface MemberLookupState {
    val title: String
}

/** The members are still loading. */
class NotificationState(override val title: String) : MemberLookupState

/** The conversation has exactly one member, [member]. */
class ResultState(@JvmField val member: AppGroupMemberRecordFfi, override val title: String) : MemberLookupState

/** The conversation has no members (GroupActionCoroutine names it EmptyState). */
class NoMembersState(override val title: String) : MemberLookupState

/** The core could not give the members (GroupActionCoroutine names it ErrorState). */
class MemberLoadFailedState(override val title: String) : MemberLookupState
