/*
 * Runs one admin action on a group for a ChatController, chosen by variant. The actions are
 * loading member keys and launching a lookup per new key, refreshing or syncing the group, sending
 * GroupMessageRequest codes 2, 3, 11 or 13 through the client, and loading a history page. c runs
 * a fresh copy from create. Every body suspends at most once, so label is a Boolean marking that
 * its one call has been made. A resume then continues with the resumed value in place of that
 * call's result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import dev.ipf.marmotkit.GroupMutationResultFfi
import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * Any variant above 6 maps to 7 in create, and controller and groupId are shared by every variant.
 */
class GroupAdminCoroutine(
    @JvmField val variant: Byte,
    completion: Continuation<Any?>?,
    @JvmField val controller: ChatController,
    @JvmField val groupId: String,
) : ox8(1, completion), ay3 {
    /**
     * Set just before the suspending call, so a resume with label true skips all work that came
     * before it.
     */
    @JvmField
    var label: Boolean = false

    /**
     * Casts the argument to the completion, then runs a copy from create with the unit value. A
     * non-continuation argument throws ClassCastException.
     */
    override fun c(value: Any?): Any? {
        val unit = tp9.a
        val completion = value as Continuation<Any?>
        return (create(completion) as GroupAdminCoroutine).invokeSuspend(unit)
    }

    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        val groupId = this.groupId
        val controller = this.controller
        return when (variant.toInt()) {
            0 -> GroupAdminCoroutine(0, completion, controller, groupId)
            1 -> GroupAdminCoroutine(1, completion, controller, groupId)
            2 -> GroupAdminCoroutine(2, completion, controller, groupId)
            3 -> GroupAdminCoroutine(3, completion, controller, groupId)
            4 -> GroupAdminCoroutine(4, completion, controller, groupId)
            5 -> GroupAdminCoroutine(5, completion, controller, groupId)
            6 -> GroupAdminCoroutine(6, completion, controller, groupId)
            else -> GroupAdminCoroutine(7, completion, controller, groupId)
        }
    }

    /**
     * Each branch has the same two paths. With label false it runs up to its one suspending call
     * and returns the marker if that call suspends. With label true it passes value to kz1.c1 and
     * uses it as that call's result.
     */
    override fun invokeSuspend(value: Any?): Any? {
        val unit: Any = tp9.a
        val controller = this.controller
        val groupId = this.groupId
        val suspended: Any = jk2.COROUTINE_SUSPENDED
        return when (variant.toInt()) {
            0 -> {
                val resumed = label
                val keys: Any?
                if (resumed) {
                    if (!resumed) {
                        c.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kz1.c1(value)
                    keys = value
                } else {
                    kz1.c1(value)
                    label = true
                    // Keys arrive directly or as the resumed value and are cast to
                    // Iterable<String>, so a result of any other type throws.
                    keys = controller.loadMemberKeys(groupId, this)
                    if (keys === suspended) {
                        return suspended
                    }
                }
                for (key in keys as Iterable<String>) {
                    // Only launch one lookup per key.
                    if (controller.requestedMemberKeys.add(key)) {
                        // requestedMemberKeys.add returns false for a key already present, so that
                        // key is skipped. The launched MemberKeyCoroutine is not awaited, and the
                        // body returns the unit value without waiting for the lookups.
                        xp2.V(controller.scope, null, null, MemberKeyCoroutine(0, null, controller, groupId, key), 3)
                    }
                }
                unit
            }
            1 -> {
                var result: Any? = unit
                val resumed = label
                if (resumed) {
                    if (resumed) {
                        kz1.c1(value)
                    } else {
                        c.g("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    kz1.c1(value)
                    label = true
                    // The result of refreshGroup is dropped. The body returns the unit value, or
                    // the marker if the call suspended, and the unit value again on resume.
                    if (controller.refreshGroup(groupId, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            2 -> {
                var result: Any?
                val resumed = label
                if (resumed) {
                    if (resumed) {
                        kz1.c1(value)
                        result = value
                    } else {
                        c.g("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    kz1.c1(value)
                    val client = controller.client
                    val request = GroupMessageRequest(2, null, controller, groupId)
                    label = true
                    // The result of request code 2 is returned as is, whether direct or delivered
                    // on resume. Variants 4, 5 and 6 follow this same pass-through shape.
                    result = client.execute(request, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                result
            }
            3 -> {
                val resumed = label
                val result: Any?
                if (resumed) {
                    if (!resumed) {
                        c.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kz1.c1(value)
                    result = value
                } else {
                    kz1.c1(value)
                    val client = controller.client
                    val request = GroupMessageRequest(3, null, controller, groupId)
                    label = true
                    result = client.execute(request, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // The result, direct or resumed, must be a GroupMutationResultFfi. Its details go
                // to applyGroupDetails before the unit value is returned.
                val details = (result as GroupMutationResultFfi).details
                controller.applyGroupDetails(groupId, details)
                unit
            }
            4 -> {
                var result: Any?
                val resumed = label
                if (resumed) {
                    if (resumed) {
                        kz1.c1(value)
                        result = value
                    } else {
                        c.g("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    kz1.c1(value)
                    label = true
                    // The value from syncGroupState becomes the body's result unchanged.
                    result = controller.syncGroupState(groupId, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                result
            }
            5 -> {
                var result: Any?
                val resumed = label
                if (resumed) {
                    if (resumed) {
                        kz1.c1(value)
                        result = value
                    } else {
                        c.g("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    kz1.c1(value)
                    val client = controller.client
                    // Same as variant 2, but with request code 11.
                    val request = GroupMessageRequest(11, null, controller, groupId)
                    label = true
                    result = client.execute(request, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                result
            }
            6 -> {
                var result: Any?
                val resumed = label
                if (resumed) {
                    if (resumed) {
                        kz1.c1(value)
                        result = value
                    } else {
                        c.g("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    kz1.c1(value)
                    // The page body runs with this instance as its completion, so its result or
                    // suspension passes back as this body's own. groupIdHex is taken from
                    // currentGroup at this moment.
                    val loader = controller.historyPager.loader as HistoryPageCoroutine
                    val groupIdHex = controller.currentGroup().groupIdHex
                    label = true
                    // Loads one history page of at most 50 entries.
                    val page = HistoryPageCoroutine(loader.owner, this)
                    page.groupId = groupId
                    page.groupIdHex = groupIdHex
                    page.limit = 50
                    result = page.invokeSuspend(unit)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                result
            }
            else -> {
                val resumed = label
                val result: Any?
                if (resumed) {
                    if (!resumed) {
                        c.g("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    kz1.c1(value)
                    result = value
                } else {
                    kz1.c1(value)
                    // Both guards return an outcome before label is set, so neither reaches the
                    // client and neither suspends.
                    if (!controller.isRosterCurrent()) {
                        return MarmotMutationOutcome.ROSTER_CHANGED
                    }
                    val admins = controller.currentGroup().admins
                    // Count admins case-insensitively so at least one other admin remains.
                    val seen = HashSet<String>()
                    val distinctAdmins = ArrayList<String>()
                    for (admin in admins) {
                        // Locale.ROOT keeps the folding the same under every device locale, and
                        // the first spelling of each admin is kept. For admins [AB, ab, cd],
                        // distinctAdmins is [AB, cd], size 2, so the request goes ahead. For [AB,
                        // ab] or an empty list the size is 1 or 0, which gives KEEP_ONE_ADMIN.
                        val key = admin.lowercase(Locale.ROOT)
                        if (seen.add(key)) {
                            distinctAdmins.add(admin)
                        }
                    }
                    if (distinctAdmins.size <= 1) {
                        return MarmotMutationOutcome.KEEP_ONE_ADMIN
                    }
                    val client = controller.client
                    val request = GroupMessageRequest(13, null, controller, groupId)
                    label = true
                    // Request code 13 runs under its trace name. Its result, direct or resumed, is
                    // applied as in variant 3, and the body reports COMMITTED.
                    result = client.executeTraced("WhiteNoise.marmot.selfDemoteAdmin", request, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val details = (result as GroupMutationResultFfi).details
                controller.applyGroupDetails(groupId, details)
                MarmotMutationOutcome.COMMITTED
            }
        }
    }
}
