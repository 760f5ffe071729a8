/*
 * Runs one step of group membership work over a CacheStore as a one-argument suspend block. c
 * builds a fresh copy through create and starts invokeSuspend. On first entry, invokeSuspend sets
 * started and calls into the store; on re-entry after a suspension, it finishes with the resumed
 * value. Kind 2 removes memberId from groupId and reports a ChangeResult, kind 1 runs an
 * AttachmentCallback through runMarmotTask, and other kinds sync the group's members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import dev.ipf.marmotkit.GroupDetailsFfi
import dev.ipf.marmotkit.GroupMutationResultFfi

/**
 * Suspend block that changes a group's membership; [kind] selects the operation.
 */
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
class RemoveMembersContinuation(
    val kind: Byte,
    completion: Continuation<Any?>?,
    val store: CacheStore,
    val memberId: String,
    val groupId: String
) : ox8(1, completion), ay3 {
    /**
     * False on first entry and true once a call has started. A resumed invokeSuspend therefore
     * skips the call and uses the value it was resumed with.
     */
    var started: Boolean = false

    override fun c(p0: Any?): Any? {
        return (create(p0 as Continuation<Any?>) as RemoveMembersContinuation).invokeSuspend(tp9.a)
    }

    /**
     * Kinds 0, 1 and 2 are kept as they are. Any other value becomes 3, which invokeSuspend
     * handles the same way as 0.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> RemoveMembersContinuation(0, completion, store, memberId, groupId)
            1 -> RemoveMembersContinuation(1, completion, store, memberId, groupId)
            2 -> RemoveMembersContinuation(2, completion, store, memberId, groupId)
            else -> RemoveMembersContinuation(3, completion, store, memberId, groupId)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            1 -> {
                if (started) {
                    kz1.c1(result)
                    return result
                }
                kz1.c1(result)
                val call = AttachmentCallback(0, null, store, memberId, groupId)
                started = true
                // Returns whatever runMarmotTask returns, COROUTINE_SUSPENDED included. On resume,
                // the resumed value is returned unchanged.
                return store.repository.runMarmotTask(call, this)
            }
            2 -> {
                val outcome: Any?
                if (started) {
                    kz1.c1(result)
                    outcome = result
                } else {
                    kz1.c1(result)
                    // The member is already gone, so there is nothing to remove.
                    if (store.findMember(memberId) == null) {
                        // ROSTER_CHANGED, not COMMITTED, reports that nothing was removed and no
                        // details were stored.
                        return ChangeResult.ROSTER_CHANGED
                    }
                    // This call receives groupId before memberId, the reverse of the order in kind
                    // 1's AttachmentCallback.
                    val call = AttachmentCallback(2, null, store, groupId, memberId)
                    started = true
                    outcome = store.repository.runMarmotOperation("WhiteNoise.marmot.removeMembers", call, this)
                    if (outcome === jk2.COROUTINE_SUSPENDED) {
                        return outcome
                    }
                }
                // Reached both directly and on resume. The group details are stored under groupId
                // before COMMITTED is returned.
                val details: GroupDetailsFfi = (outcome as GroupMutationResultFfi).details
                store.storeGroupDetails(groupId, details)
                return ChangeResult.COMMITTED
            }
            else -> {
                if (started) {
                    kz1.c1(result)
                    return tp9.a
                }
                kz1.c1(result)
                started = true
                // syncGroupMembers gets this block as its continuation. Whether it finishes at
                // once or after resuming, the block ends with tp9.a.
                if (store.syncGroupMembers(this, memberId, groupId, true) === jk2.COROUTINE_SUSPENDED) {
                    return jk2.COROUTINE_SUSPENDED
                }
                return tp9.a
            }
        }
    }
}
