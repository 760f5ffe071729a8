/*
 * A one-argument suspend block that deletes [message] through [repository]. When mode is 0 it
 * passes the record itself, and for any other mode it passes the record's messageIdHex. c starts a
 * fresh copy made by create. The first invokeSuspend makes the repository call with this job as
 * its continuation and may return the suspension marker. A later run, with running set, reads the
 * call's result from its argument. A true result calls onSuccess, and every exit, normal or
 * thrown, first writes false to sendingState.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import unnamed.MessageContentStatuses as MessageContent
import androidx.compose.runtime.MutableState

/**
 * Runs a message action on [repository], calls [onSuccess] when it reports success and
 * always resets [sendingState] afterwards.
 */
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
class DeleteMessageJob(
    val repository: ChatController,
    val message: AppMessageRecordFfi,
    val onSuccess: Function0<Any?>,
    val sendingState: MutableState<Any?>,
    continuation: Continuation<Any?>,
    val mode: Byte
) : SuspendLambdaBase(1, continuation), ay3 {
    /**
     * Set just before the repository call. On the next invokeSuspend it makes the job read the
     * call's result from value instead of calling the repository a second time.
     */
    var running = false

    /**
     * Runs a copy bound to continuation p1, so each call starts with running false; both mode
     * branches take the same path.
     */
    override fun c(p1: Any?): Any? {
        val b = mode
        val a = tp9.a
        val xy = p1 as Continuation<Any?>
        return when (b) {
            0.toByte() -> (create(xy) as DeleteMessageJob).invokeSuspend(a)
            else -> (create(xy) as DeleteMessageJob).invokeSuspend(a)
        }
    }

    /**
     * Copies every field into a new job tied to continuation, keeping mode 0 as 0 and turning any
     * other mode into 1.
     */
    override fun create(continuation: Continuation<Any?>): Continuation<Any?> {
        val state = sendingState
        return if (mode == 0.toByte()) {
            DeleteMessageJob(repository, message, onSuccess, state, continuation, 0)
        } else {
            DeleteMessageJob(repository, message, onSuccess, state, continuation, 1)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val b = mode
        val a: Any = tp9.a
        val onSuccess = onSuccess
        val message = message
        val repository = repository
        val sendingState = sendingState
        when (b) {
            0.toByte() -> {
                val z = running
                var result = value
                var e: Throwable
                if (z) {
                    if (!z) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // Resumed path: the repository call already ran, so value holds its
                        // outcome; a failed outcome still clears sendingState before it
                        // propagates.
                        kz1.rethrowIfFailed(result)
                    } catch (e1: Throwable) {
                        e = e1
                        val set = MessageContent.SUCCESS_STATUSES
                        sendingState.value = false
                        throw e
                    }
                } else {
                    kz1.rethrowIfFailed(result)
                    try {
                        running = true
                        val defaults = ChatController.defaults
                        // If deleteMessage suspends, the marker is returned as is and its Boolean
                        // result comes back through value on the next run.
                        result = repository.deleteMessage(message, true, this)
                        if (result == Continuation3.COROUTINE_SUSPENDED) {
                            return result
                        }
                    } catch (e1: Throwable) {
                        e = e1
                        val set = MessageContent.SUCCESS_STATUSES
                        sendingState.value = false
                        throw e
                    }
                }
                try {
                    // A result that is not a Boolean throws ClassCastException here. Like any
                    // exception from onSuccess, it clears sendingState before it is rethrown;
                    // false skips onSuccess.
                    if (result as Boolean) {
                        onSuccess.b()
                    }
                } catch (e1: Throwable) {
                    e = e1
                    val set = MessageContent.SUCCESS_STATUSES
                    sendingState.value = false
                    throw e
                }
                val set = MessageContent.SUCCESS_STATUSES
                // The reset comes after onSuccess has returned, so the callback runs before
                // sendingState changes.
                sendingState.value = false
                return a
            }
            else -> {
                val z = running
                var result = value
                var e: Throwable
                if (z) {
                    if (!z) {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        kz1.rethrowIfFailed(result)
                    } catch (e1: Throwable) {
                        e = e1
                        val set = MessageContent.SUCCESS_STATUSES
                        sendingState.value = false
                        throw e
                    }
                } else {
                    kz1.rethrowIfFailed(result)
                    try {
                        // Mode 1 deletes by the message's hex id instead of by the record; the
                        // rest of the branch mirrors mode 0, including the reset on every exit.
                        val messageIdHex = message.messageIdHex
                        running = true
                        val defaults = ChatController.defaults
                        result = repository.deleteByMessageId(messageIdHex, true, this)
                        if (result == Continuation3.COROUTINE_SUSPENDED) {
                            return result
                        }
                    } catch (e1: Throwable) {
                        e = e1
                        val set = MessageContent.SUCCESS_STATUSES
                        sendingState.value = false
                        throw e
                    }
                }
                try {
                    if (result as Boolean) {
                        onSuccess.b()
                    }
                } catch (e1: Throwable) {
                    e = e1
                    val set = MessageContent.SUCCESS_STATUSES
                    sendingState.value = false
                    throw e
                }
                val set = MessageContent.SUCCESS_STATUSES
                sendingState.value = false
                return a
            }
        }
    }
}
