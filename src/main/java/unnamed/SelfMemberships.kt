package unnamed

import dev.ipf.marmotkit.SelfMembershipFfi

/** Whether the account has left the group or was removed from it (AppGroupHelper's chat lookup). */
fun SelfMembershipFfi.isInactive(): Boolean = LazysJVM.isRemovedOrLeft(this)
