/*
 * Changes one member's admin role as a resumable suspend lambda. The first pass checks the roster
 * and the member's current role in the store, and may return ROSTER_CHANGED, NO_CHANGE or
 * KEEP_ONE_ADMIN without sending anything. Otherwise it sends one dispatcher request and may
 * suspend. [step] records which request is outstanding, so the resumed pass only unpacks the
 * GroupMutationResultFfi, applies its details to the store for [groupId] and returns COMMITTED.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import dev.ipf.marmotkit.AppGroupMemberRecordFfi
import dev.ipf.marmotkit.AppGroupRecordFfi
import dev.ipf.marmotkit.GroupDetailsFfi
import dev.ipf.marmotkit.GroupMutationResultFfi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Promotes or demotes a group member through the account's action dispatcher, sending either
 * `WhiteNoise.marmot.promoteAdmin` or `WhiteNoise.marmot.demoteAdmin`. Demotion is refused while it
 * would leave a group of several members without an admin.
 */
class AdminRoleChangeCoroutine(
    val account: CacheStore,
    val memberPubkey: String,
    val promote: Boolean,
    val groupId: String,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(1, completion),
    Function1<Any?, Any?> {
    /**
     * 0 before the first pass, 1 while a promote reply is awaited and 2 while a demote reply is
     * awaited; any other value on resume throws.
     */
    var step: Byte = 0

    /**
     * Each call runs a fresh copy bound to the given continuation, so its step starts at 0 and
     * shares no progress with this instance.
     */
    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>?) as AdminRoleChangeCoroutine).invokeSuspend(Unit)

    override fun create(completion: Continuation<*>?): Continuation<Unit> =
        AdminRoleChangeCoroutine(account, memberPubkey, promote, groupId, completion as Continuation<Any?>?) as Continuation<Unit>

    override fun invokeSuspend(result: Any?): Any? {
        val label = step.toInt()
        val store = account
        val details: GroupDetailsFfi
        val otherDetails: GroupDetailsFfi
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            val member: AppGroupMemberRecordFfi = store.findMember(memberPubkey)
                ?: return MembershipResult.ROSTER_CHANGED
            val isAdmin = ChatEditPolicy.isAdmin(store.currentGroup(), member)
            if (isAdmin == promote) return MembershipResult.NO_CHANGE
            if (!promote) {
                val group: AppGroupRecordFfi = store.currentGroup()
                val memberCount = store.memberCount()
                // Blocks removing the last admin. With 3 members and this member the only admin,
                // memberCount 3 > 1 and adminCount 1 <= 1 give KEEP_ONE_ADMIN. A lone member may
                // still be demoted, since memberCount 1 fails the check.
                if (ChatEditPolicy.isAdmin(group, member) && memberCount > 1 && ChatEditPolicy.adminCount(group) <= 1) {
                    return MembershipResult.KEEP_ONE_ADMIN
                }
            }
            val dispatcher = store.dispatcher
            if (promote) {
                val body = PromoteAdminAction(5.toByte(), null, store, groupId, memberPubkey)
                // The step is stored before dispatching so that a later resume lands in the
                // promote branch.
                step = 1
                val response = dispatcher.dispatch("WhiteNoise.marmot.promoteAdmin", body, this)
                if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                details = (response as GroupMutationResultFfi).details
                // An immediate reply is applied here; a suspended one is applied by the label 1
                // branch instead, so the details are applied once per call.
                store.applyDetails(groupId, details)
            } else {
                val body = PromoteAdminAction(6.toByte(), null, store, groupId, memberPubkey)
                step = 2
                val response = dispatcher.dispatch("WhiteNoise.marmot.demoteAdmin", body, this)
                if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                otherDetails = (response as GroupMutationResultFfi).details
                store.applyDetails(groupId, otherDetails)
            }
        } else if (label != 1) {
            if (label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
            // Resumed after a demote: the result is the dispatcher's reply.
            otherDetails = (result as GroupMutationResultFfi).details
            store.applyDetails(groupId, otherDetails)
        } else {
            ResultChecks.throwOnFailure(result)
            details = (result as GroupMutationResultFfi).details
            store.applyDetails(groupId, details)
        }
        return MembershipResult.COMMITTED
    }
}
