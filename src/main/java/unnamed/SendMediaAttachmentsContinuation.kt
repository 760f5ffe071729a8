/*
 * Runs a four-argument send call as a coroutine. invoke creates a fresh instance, stores the group
 * id, file path, attachment list and caption in it, and runs invokeSuspend. On its first run
 * invokeSuspend packs those values into a ChatActionContinuation and hands it to
 * AccountRepository.runWithSession under a fixed operation name. started separates that first run
 * from the later resumption, which passes the delivered String through unchanged.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "ARGUMENT_TYPE_MISMATCH")
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.jvm.internal.SuspendLambda
internal class SendMediaAttachmentsContinuation(
    private val service: AccountRepository,
    continuation: Continuation<String>?,
) : SuspendLambda(5, continuation), Function5<String?, String?, List<String>?, String?, Continuation<String>?, Any?> {
    private var started = false
    private var groupId: String? = null
    private var filePath: String? = null
    private var attachments: List<String>? = null
    private var caption: String? = null

    override fun invokeSuspend(result: Any?): Any? {
        // The fields are read into locals first, because they are cleared below before the request
        // is sent.
        val groupId = this.groupId
        val filePath = this.filePath
        val attachments = this.attachments
        val caption = this.caption

        return when (started) {
            false -> {
                ResultKt.throwOnFailure(result)
                val request = ChatActionContinuation(groupId, filePath, attachments, caption, null, 8.toByte())
                // Clearing the fields drops references to the arguments while the session call may
                // be suspended.
                this.groupId = null
                this.filePath = null
                this.attachments = null
                this.caption = null
                this.started = true
                // Returns whatever runWithSession returns: either its value, or the suspension
                // marker, in which case the result arrives on resumption.
                service.runWithSession("WhiteNoise.marmot.sendMediaAttachments", request, this)
            }

            true -> {
                ResultKt.throwOnFailure(result)
                result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun invoke(groupId: String?, filePath: String?, attachments: List<String>?, caption: String?, continuation: Continuation<String>?): Any? {
        return SendMediaAttachmentsContinuation(service = service, continuation = continuation).let { nextCompletion ->
            nextCompletion.groupId = groupId
            nextCompletion.filePath = filePath
            nextCompletion.attachments = attachments
            nextCompletion.caption = caption
            nextCompletion.invokeSuspend(Unit)
        }
    }
}
