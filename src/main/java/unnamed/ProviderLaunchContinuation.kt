/*
 * Decides whether and when to launch a provider activity for one request. With no valid request,
 * or a state that is not a ReadyAction, it does nothing. With forceLaunch it sets launcher to true
 * and closes onLaunched. Otherwise it waits for a frame on the context's frame clock and then
 * claims the launch: it checks again that requestId still matches chatInput.deadlineAnchor and
 * that the state is still a ReadyAction, moves the stage to LaunchingProvider, replaces the state
 * with a ProviderStateHolder holding the same two values, and forwards a new VoiceInteraction
 * request.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "ARGUMENT_TYPE_MISMATCH")
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.SoftwareKeyboardController as CloseableHandle
import unnamed.ErrorCode as UnavailableReason
import unnamed.ReadyAction as ProviderState

internal class ProviderLaunchContinuation(
    private val requestId: Long,
    private val chatInput: SpeechController,
    private val launcher: ActionHolder,
    private val forceLaunch: Boolean,
    private val onLaunched: CloseableHandle?,
    private val lifecycleOwner: LauncherDelegate,
    continuation: Continuation<Unit>,
) : SuspendLambda(
    2,
    continuation,
),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * True once the frame wait has begun; on the next invokeSuspend it sends control straight to
     * the claim step.
     */
    private var suspended = false
    private var scope: Any? = null

    /**
     * Builds a fresh instance for each run with the same captured values, so suspended starts
     * false.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val nextCompletion =
            ProviderLaunchContinuation(
                requestId = requestId,
                chatInput = chatInput,
                launcher = launcher,
                forceLaunch = forceLaunch,
                onLaunched = onLaunched,
                lifecycleOwner = lifecycleOwner,
                continuation = completion as Continuation<Unit>,
            )
        nextCompletion.scope = value
        return nextCompletion
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ProviderLaunchContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED()
        // A failed frame wait is rethrown here, before any state is touched.
        ResultKt.throwOnFailure(result)
        when {
            suspended -> {
                // The frame may pass after a newer request has started; if requestId no longer
                // matches deadlineAnchor, the run ends with only a stale_request log.
                if (requestId == chatInput.deadlineAnchor.current()) {
                    val state = chatInput.state() as? ProviderState
                    if (state != null) {
                        chatInput.setStage(ServiceStage.LaunchingProvider)
                        chatInput.setState(ProviderStateHolder(state.first, state.second))
                        Log.i("WNDictation", "event=provider_activity_launch_claimed claimed=true")
                        // runCatching stops a forwarding failure from escaping the coroutine; the
                        // failure becomes a report instead.
                        val launchResult = runCatching { lifecycleOwner.forward(VoiceInteraction.newRequest()) }
                        // A failure is reported as ProviderUnavailable only if the state is still
                        // a ProviderStateHolder at that moment, using its two values and false.
                        if (launchResult.exceptionOrNull() != null) {
                            Log.i("WNDictation", "event=provider_activity_launch_failed")
                            (chatInput.state() as? ProviderStateHolder)?.let { holder ->
                                chatInput.reportFailure(
                                    holder.first,
                                    holder.second,
                                    UnavailableReason.ProviderUnavailable,
                                    false,
                                )
                            }
                        }
                    } else {
                        Log.i("WNDictation", "event=provider_activity_launch_claimed claimed=false reason=state")
                    }
                } else {
                    Log.i("WNDictation", "event=provider_activity_launch_claimed claimed=false reason=stale_request")
                }
            }
            // A requestId of 0 or less, or a state that is not a ReadyAction, means there is
            // nothing to launch.
            requestId <= 0L || chatInput.state() !is ProviderState -> Unit
            // A forced launch skips both the frame wait and the claim step.
            forceLaunch -> {
                launcher.setValue(true)
                onLaunched?.close()
            }
            else -> {
                val action = unnamed.ReadyAction(29.toByte())
                // Set before the wait so that, if it suspends, resumption enters the suspended
                // branch instead of repeating these checks.
                this.suspended = true
                if (FrameClocks.of(context).awaitFrame(this, action) === coroutine_suspended) {
                    return coroutine_suspended
                } else {
                    // awaitFrame returned without suspending, so the same stale-request and state
                    // checks as in the suspended branch run here inline.
                    if (requestId != chatInput.deadlineAnchor.current()) {
                        Log.i("WNDictation", "event=provider_activity_launch_claimed claimed=false reason=stale_request")
                        return Unit
                    }
                    val state = chatInput.state() as? ProviderState
                    if (state != null) {
                        chatInput.setStage(ServiceStage.LaunchingProvider)
                        chatInput.setState(ProviderStateHolder(state.first, state.second))
                        Log.i("WNDictation", "event=provider_activity_launch_claimed claimed=true")
                        val launchResult = runCatching { lifecycleOwner.forward(VoiceInteraction.newRequest()) }
                        if (launchResult.exceptionOrNull() != null) {
                            Log.i("WNDictation", "event=provider_activity_launch_failed")
                            (chatInput.state() as? ProviderStateHolder)?.let { holder ->
                                chatInput.reportFailure(
                                    holder.first,
                                    holder.second,
                                    UnavailableReason.ProviderUnavailable,
                                    false,
                                )
                            }
                        }
                    } else {
                        Log.i("WNDictation", "event=provider_activity_launch_claimed claimed=false reason=state")
                    }
                }
            }
        }
        return Unit
    }
}
