package unnamed

import dev.ipf.marmotkit.AppGroupMemberRecordFfi
import dev.ipf.marmotkit.GroupRejoinInvitationFfi

/** A welcome that arrived for a group (StateAction 22 keeps it in ChatController.pendingWelcomes): the core's rejoin invitation. */
typealias WelcomeRecord = GroupRejoinInvitationFfi

/** The member records a roster check rebuilt the group's record from (StateAction 18 saves them with the record). */
val ResolveResult.members: List<AppGroupMemberRecordFfi> get() = info
