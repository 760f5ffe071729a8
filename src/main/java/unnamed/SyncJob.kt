/*
 * Sends a chat message as one suspendable job: invoke builds a fresh copy through create and runs
 * it. invokeSuspend reads the current input, draft and two time values from the Compose states,
 * builds callbacks over the reply, status and result states, and calls ChatActions.send once.
 * However the send ends, whether it returns directly, resumes after suspending or throws,
 * sendingState is set to false and replyState cleared before the job returns or rethrows. cancel
 * cancels the Job in this job's coroutine context.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.runtime.MutableLongState
import unnamed.SendResultAction as ContextAction
import androidx.compose.runtime.MutableLongState as ParcelableLongState
class SyncJob(
    private val repository: AccountRepository,
    private val chatId: String,
    private val attachments: ArrayList<Any?>,
    private val extraText: String,
    private val enabled: Boolean,
    private val onComplete: Function2<Any?, Any?, Any?>,
    private val inputState: MutableState<Any?>,
    private val draftState: MutableState<Any?>,
    private val firstTime: ParcelableLongState,
    private val secondTime: ParcelableLongState,
    private val replyState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val appContext: Context,
    private val resultState: MutableState<Any?>,
    private val sendingState: MutableState<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(1, completion), Function1<Any?, Any?> {

    // Resume label: false before the first suspension, true after it
    private var started = false

    override fun invoke(completion: Any?): Any? {
        // Every invocation runs on a new instance, so started is false when invokeSuspend begins.
        return (create(completion as Continuation<Any?>) as SyncJob).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Copies every captured value into a new job bound to the given continuation.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        val resultState = this.resultState
        val sendingState = this.sendingState
        return SyncJob(repository, chatId, attachments, extraText, enabled, onComplete, inputState, draftState, firstTime, secondTime, replyState, statusState, appContext, resultState, sendingState, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = started
        val sendingState = this.sendingState
        val replyState = this.replyState
        if (resumed) {
            if (!resumed) {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                // On resume the send result is only checked for failure; a failure resets both
                // states and is then rethrown.
                CoroutineUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                sendingState.value = false
                replyState.value = null
                throw e
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            val outcome: Any?
            try {
                val repository = this.repository
                val chatId = this.chatId
                // The input is read at the moment of sending and reduced to plain text.
                val inputText = ChatActions.plainText(inputState.value as InputValue?)
                val attachments = this.attachments
                val draft = draftState.value as DraftInfo?
                val firstTime = this.firstTime.longValue
                val extraText = this.extraText
                val enabled = this.enabled
                val secondTime = this.secondTime.longValue
                val replyAction = StateAction(replyState, 10)
                val statusState = this.statusState
                val statusAction = StateAction(statusState, 11)
                val actionRepository = this.repository
                val appContext = this.appContext
                val resultState = this.resultState
                // The two ContextAction callbacks share the same repository, context and result
                // state and differ only in their last argument.
                val firstContextAction = ContextAction(actionRepository, appContext, resultState, 1)
                val onComplete = this.onComplete
                val statusCallback = StatusCallback(statusState, 5)
                val secondContextAction = ContextAction(actionRepository, appContext, resultState, 2)
                // Set before send, so a resume after suspension takes the resume branch.
                started = true
                outcome = ChatActions.send(repository, chatId, inputText, attachments, draft, firstTime, extraText, enabled, secondTime, replyAction, statusAction, firstContextAction, onComplete, statusCallback, secondContextAction, this)
            } catch (e: Throwable) {
                // A throw while building the arguments or starting send resets both states before
                // it propagates.
                sendingState.value = false
                replyState.value = null
                throw e
            }
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // Normal completion, either immediately or after a resume.
        sendingState.value = false
        replyState.value = null
        return UnitValue.INSTANCE
    }

    /**
     * Cancels the send this job runs, with [message] as the cancellation's (ActionHandler 14 and its default kind:
     * the app state's running job cancelled, then dropped); the states are reset on that exit as on every other.
     */
    fun cancel(message: String) {
        // Cancels through the Job element of this job's context; when the context has no Job,
        // nothing happens.
        context[kotlinx.coroutines.Job]?.cancel(java.util.concurrent.CancellationException(message))
    }
}
