package unnamed

import dev.ipf.marmotkit.AppGroupMemberRecordFfi
import dev.ipf.marmotkit.AppGroupRecordFfi

/**
 * A group's record with the member list it was built from: StateAction kind 18 makes one from a
 * roster (the record rebuilt with the roster's admins, lifecycle and own membership), and
 * AppGroupHelper.resolveAppGroupRow reads a loaded group's through it.
 */
data class ResolveResult(val record: AppGroupRecordFfi, val info: List<AppGroupMemberRecordFfi>)
