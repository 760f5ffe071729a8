/*
 * Runs one change to a message, given by group id, message id and new content, chosen by variant.
 * Variant 0 runs MessageChangeRequest code 1 through executeTraced, and variant 2 runs code 2
 * through execute. Variant 1 goes through StoreAccess.withStore with a TitleSlotLambda and a
 * ChatScopeRequest. c runs a fresh copy from create. invokeSuspend makes the single suspending
 * call and returns its result, either directly or when resumed with label true.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.coroutines.jvm.internal.SuspendLambda
class MessageEditCoroutine(
    @JvmField val variant: Byte,
    completion: Continuation<Any?>?,
    @JvmField val controller: ChatController,
    @JvmField val groupId: String,
    @JvmField val messageId: String,
    @JvmField val content: String,
) : ox8(1, completion), ay3 {
    @JvmField
    var label: Boolean = false

    /**
     * Always gives variant 1. The scope argument is accepted but not stored, and create passes
     * null for it.
     */
    constructor(
        completion: Continuation<Any?>?,
        controller: ChatController,
        scope: ChatScope?,
        groupId: String,
        messageId: String,
        content: String,
    ) : this(1, completion, controller, groupId, messageId, content)

    override fun c(value: Any?): Any? {
        val unit = tp9.a
        val completion = value as Continuation<Any?>
        return (create(completion) as MessageEditCoroutine).invokeSuspend(unit)
    }

    /**
     * Any variant other than 0 or 1 maps to 2.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> = when (variant.toInt()) {
        0 -> MessageEditCoroutine(0, completion, controller, groupId, messageId, content)
        1 -> MessageEditCoroutine(completion, controller, null, groupId, messageId, content)
        else -> MessageEditCoroutine(2, completion, controller, groupId, messageId, content)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended: Any = jk2.COROUTINE_SUSPENDED
        var result: Any? = value
        val resumed = label
        // A resume returns the resumed value as is after kz1.c1, without consulting variant again.
        if (resumed) {
            if (resumed) {
                kz1.c1(result)
            } else {
                c.g("call to 'resume' before 'invoke' with coroutine")
                result = null
            }
            return result
        }
        kz1.c1(result)
        val controller = this.controller
        when (variant.toInt()) {
            0 -> {
                val client = controller.client
                val request = MessageChangeRequest(1, null, controller, groupId, messageId, content)
                label = true
                result = client.executeTraced("WhiteNoise.marmot.editMessage", request, this)
            }
            1 -> {
                // Uses the client's authStore through StoreAccess.withStore instead of a direct
                // client request.
                val authStore = controller.client.authStore
                val slot = TitleSlotLambda(controller, null, null)
                val request = ChatScopeRequest(null, controller, null, groupId, messageId, content)
                label = true
                result = StoreAccess.withStore(authStore, slot, request, this)
            }
            else -> {
                val client = controller.client
                val request = MessageChangeRequest(2, null, controller, groupId, messageId, content)
                label = true
                result = client.execute(request, this)
            }
        }
        // Whatever the call returned, the marker included, is this body's result.
        if (result === suspended) {
            result = suspended
        }
        return result
    }
}
