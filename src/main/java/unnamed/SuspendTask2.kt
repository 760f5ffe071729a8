/*
 * Packs five unrelated suspend blocks into one continuation class, chosen by variant: a mutation
 * on a chat session, delivery of a dictation result, a chain of startup steps, a one-time load
 * into an observable, and planning and scheduling a TTS window. Each block runs as a two-step
 * state machine. The first invokeSuspend call, with invoked false, starts the suspending call and
 * returns COROUTINE_SUSPENDED if that call parks. The resume call, with invoked true, rethrows a
 * failed result or continues from the value. invokePair builds a fresh instance through create and
 * drives it with Unit, so each run gets the captured arguments handed on to a new object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed
import unnamed.EdgeLoadStep as DeferredAction
import kotlinx.coroutines.job
import kotlin.jvm.internal.Ref

import android.content.Context
import dev.ipf.whitenoise.android.WhiteNoiseApplication
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import androidx.compose.foundation.MutatePriority as MutationPriority
import androidx.compose.foundation.gestures.BringIntoViewSpec as ResultFlag
import unnamed.ScrollableContentNode as ChatSession
import kotlin.coroutines.Continuation as Continuation2
import unnamed.ResultListener as KeyedEntry
import unnamed.SpeechController
import unnamed.SpeechController as DictationSession
import unnamed.ResultDelivery
import unnamed.ResultDelivery as ChatResult
import androidx.compose.runtime.State
class SuspendTask2 : SuspendLambdaBase, PairInvokable {
    val variant: Byte     // selects which of the five suspend blocks this instance runs
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    var generation: Long = 0L
    /**
     * For variant 0, create fills this with the CoroutineScope input; variants 1, 2 and 4 keep
     * their controller or target here; variant 3 sets it to the observable before suspending so
     * the resume path knows where to store the value.
     */
    var owner: Any? = null
    /**
     * False on the first invokeSuspend call and set true just before the suspending call, so a
     * later resume takes the continue branch instead of restarting the block.
     */
    var invoked: Boolean = false

    /**
     * Variant 0 constructor; owner stays null here and is filled with the scope by create.
     */
    constructor(session: ChatSession, runner: ValueAnimator2, scoredRunner: ResultFlag, runGeneration: Long, continuation: Continuation2<*>?) : super(2, continuation) {
        this.variant = 0; this.firstArg = session; this.secondArg = runner; this.thirdArg = scoredRunner; this.generation = runGeneration
    }

    /**
     * Variant 3 constructor; generation stays 0 until create sets it from its input.
     */
    constructor(observable: Observable2, lastGeneration: Ref.ObjectRef<Any?>, mutex: State<*>, continuation: Continuation<*>?) : super(2, continuation) {
        this.variant = 3; this.firstArg = observable; this.secondArg = lastGeneration; this.thirdArg = mutex
    }

    /**
     * Generic constructor used for variants 2 and 4, with the variant byte passed in; the casts in
     * create and invokeSuspend assume argument types that match that byte.
     */
    constructor(owner: Any?, first: Any?, runGeneration: Long, second: Any?, third: Any?, continuation: Continuation2<*>?, variant: Byte) : super(2, continuation) {
        this.variant = variant; this.owner = owner; this.firstArg = first; this.generation = runGeneration; this.secondArg = second; this.thirdArg = third
    }

    constructor(controller: DictationSession, keyed: ChatResult, key: ConversationDictationTarget, runGeneration: Long, entry: String, continuation: Continuation2<*>?) : super(2, continuation) {
        this.variant = 1; this.owner = controller; this.firstArg = keyed; this.secondArg = key; this.generation = runGeneration; this.thirdArg = entry
    }

    /**
     * Builds the instance that actually runs; value is the invocation input and only variants 0
     * and 3 use it: variant 0 stores it as owner, variant 3 converts it to the generation, e.g. an
     * Int 7 becomes 7L.
     */
    override fun create(value: Any?, continuation: Continuation2<*>?): Continuation2<*> {
        return when (variant) {
            0.toByte() -> SuspendTask2(firstArg as ChatSession, secondArg as ValueAnimator2, thirdArg as ResultFlag, generation, continuation)
                .also { it.owner = value }
            1.toByte() -> SuspendTask2(owner as DictationSession, firstArg as ChatResult, secondArg as ConversationDictationTarget, generation, thirdArg as String, continuation)
            2.toByte() -> SuspendTask2(owner as StepTarget, firstArg as String, generation, secondArg as WhiteNoiseApplication, thirdArg as Context, continuation, 2)
            3.toByte() -> SuspendTask2(firstArg as Observable2, secondArg as Ref.ObjectRef<Any?>, thirdArg as State<*>, continuation).also { it.generation = (value as Number).toLong() }
            else -> SuspendTask2(owner as TtsWindowController, firstArg as KeyedEntry, generation, secondArg as MessageKey, thirdArg as MessageSink, continuation, 4)
        }
    }

    /**
     * Any byte other than 0 to 3 falls through to the TTS window block.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            0.toByte() -> runChatSession(result)
            1.toByte() -> runDictation(result)
            2.toByte() -> runNotification(result)
            3.toByte() -> runObservable(result)
            else -> runTtsWindow(result)
        }
    }

    /**
     * Marks the session running, runs a SuspendTask1 block through the session mutator at Default
     * priority, then marks the gate done. On each exit path running and active are cleared and the
     * gate released, with the exception passed only when it is a CancellationException.
     */
    private fun runChatSession(result: Any?): Any? {
        val session = firstArg as ChatSession
        val gate = session.lock
        // Resume path: a failed mutate result is rethrown inside the try so the cleanup in the
        // catch blocks still runs.
        if (invoked) {
            try {
                result.rethrowIfFailed()
            } catch (e: CancellationException) {
                session.running = false
                gate.release(e)
                session.active = false
                throw e
            } catch (t: Throwable) {
                session.running = false
                gate.release(null)
                session.active = false
                throw t
            }
        } else {
            result.rethrowIfFailed()
            // The caller scope's job is handed to the SuspendTask1 block.
            val job = (owner as CoroutineScope).coroutineContext.job
            try {
                session.running = true
                val mutator = session.mutator
                val priority = MutationPriority.Default
                val block = SuspendTask1(secondArg as ValueAnimator2, session, thirdArg as ResultFlag, generation, job, null)
                // Set before calling mutate, so if it suspends the resume enters the invoked
                // branch rather than starting a second mutation.
                invoked = true
                if (mutator.mutate(priority, block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (e: CancellationException) {
                session.running = false
                gate.release(e)
                session.active = false
                throw e
            } catch (t: Throwable) {
                session.running = false
                gate.release(null)
                session.active = false
                throw t
            }
        }
        // Reached after a synchronous mutate or a successful resume; if markDone throws, the same
        // cleanup runs as for a failed mutation.
        try {
            gate.markDone()
        } catch (e: CancellationException) {
            session.running = false
            gate.release(e)
            session.active = false
            throw e
        } catch (t: Throwable) {
            session.running = false
            gate.release(null)
            session.active = false
            throw t
        }
        // a cancellation is handed to the gate, any other outcome releases it with null
        session.running = false
        gate.release(null)
        session.active = false
        return Unit
    }

    /**
     * Handles a finished dictation for one target. It awaits deliverResult, clears the pending
     * generation if it still matches, and stops when a newer generation has taken over. Otherwise
     * it either sends the draft in a background job (SendOnFinish) or submits it directly,
     * publishing DictationUnsent whenever nothing is sent.
     */
    private fun runDictation(result: Any?): Any? {
        val target = secondArg as ConversationDictationTarget
        val generation = this.generation
        val session = owner as DictationSession

        // Only the first call checks here; the resume path checks inside the try so a failed
        // result also clears pendingGeneration.
        if (!invoked) result.rethrowIfFailed()
        val delivered = try {
            val outcome = if (invoked) {
                result.rethrowIfFailed()
                result
            } else {
                val keyed = firstArg as ChatResult
                invoked = true
                val value = session.deliverResult(keyed, target, this)
                if (value === COROUTINE_SUSPENDED) return value
                value
            }
            outcome as Boolean
        } catch (t: Throwable) {
            // Clears the pending marker only if it still names this run, so a newer dictation's
            // marker survives this run's failure.
            if (session.pendingGeneration == generation) session.pendingGeneration = null
            throw t
        }

        if (session.pendingGeneration == generation) session.pendingGeneration = null
        val current = session.generationHolder().get()
        // A stale run exits quietly: if generationHolder now holds 8 while this run has 7, or
        // holds null, nothing is published or sent.
        if (current == null || current != generation) return Unit

        // Both the delivered flag and the liveness check must hold; otherwise the run is abandoned
        // at the end.
        if (delivered && session.isTargetLive.invokePair(target.ownerId, target.targetId) as Boolean) {
            val text = thirdArg as String
            val draft = target.draft
            val targetId = target.targetId
            val ownerId = target.ownerId
            val lookup = session.draftLookup
            val modeOverride = session.sendModeOverride
            // A session-level override takes precedence over the target's own send mode.
            if ((modeOverride ?: target.sendMode) == SendMode.SendOnFinish) {
                val content = draft.content
                val stored = lookup.invokePair(ownerId, targetId) as StoredDraft
                // only send when the stored draft is still the one dictation started from
                if (stored.revision == target.revision && stored.draft.content.text == content.text) {
                    val resolved = DraftResolver.resolve(draft, draft, text) as? ResolvedDraft
                    // The resolved text is trimmed, and a blank result counts as nothing to send,
                    // e.g. "  " gives null and leads to DictationUnsent.
                    val trimmed = resolved?.draft?.content?.text?.trim() ?: ""
                    val finalText = if (trimmed.isBlank()) null else trimmed
                    val pending = if (finalText != null) {
                        PendingSend(ownerId, targetId, target.revision, content.text, finalText, SharedLambda(16))
                    } else {
                        null
                    }
                    val scope = session.scope
                    if (pending != null) {
                        // Dictation stops with the second flag false on this sending path but true
                        // on the unsent paths; the send runs in a lazily started job kept in
                        // sendJob.
                        session.stopDictation(false, false)
                        session.publish(DictationSending(generation, target))
                        val sentRef = Ref.ObjectRef<Any?>()
                        val completion = SendCompletion(session, generation, sentRef, target)
                        val send = PendingSend(pending.ownerId, pending.targetId, pending.revision, pending.originalText, pending.finalText, completion)
                        val block = SuspendTask1(session, generation, send, sentRef, target, text, null)
                        Launcher.launch(scope, null, LaunchStart.LAZY, block, 1).also { session.sendJob = it }.start()
                        return Unit
                    }
                    session.stopDictation(false, true)
                    session.clearPending()
                    session.publish(DictationUnsent(generation, target, text))
                    return Unit
                }
                // Reached when the stored draft has changed since dictation began, so the text is
                // reported as unsent.
                session.stopDictation(false, true)
                session.clearPending()
                session.publish(DictationUnsent(generation, target, text))
                return Unit
            }

            // immediate mode: try the submit at most twice
            for (attempt in 0 until 2) {
                // Generation and liveness are rechecked on each attempt, so the second try never
                // runs for a stale generation or a target that is gone.
                val live = session.generationHolder().get()
                if (live == null || live != generation || !(session.isTargetLive.invokePair(ownerId, targetId) as Boolean)) {
                    session.abandon()
                    return Unit
                }
                val stored = lookup.invokePair(ownerId, targetId) as StoredDraft
                // Resolution merges against the freshly looked-up stored draft, not the one
                // dictation started from.
                val resolution = DraftResolver.resolve(draft, stored.draft, text)
                if (resolution !is ResolvedDraft) {
                    if (resolution == DraftRejected) {
                        session.stopDictation(false, true)
                        session.publish(DictationUnsent(generation, target, text))
                        return Unit
                    }
                    // Any resolution other than ResolvedDraft or DraftRejected is treated as an
                    // impossible branch.
                    throw NoWhenBranchMatchedException()
                }
                // A thrown submit counts as a failed attempt, so it is retried once and then
                // reported as unsent.
                val sent = runCatching {
                    session.draftSender.submit(ownerId, targetId, stored.revision, resolution.draft) as Boolean
                }.getOrDefault(false)
                if (sent) {
                    session.markSent(target)
                    return Unit
                }
            }
            // Both attempts returned false or threw.
            session.stopDictation(false, true)
            session.publish(DictationUnsent(generation, target, text))
            return Unit
        }
        // Reached when delivery returned false or the target is no longer live.
        session.abandon()
        return Unit
    }

    /**
     * Runs StepRunner.runSteps with one application step and two context steps (indices 0 and 1)
     * and returns its result; on resume it returns the resumed value unchanged after rethrowing a
     * failure.
     */
    private fun runNotification(result: Any?): Any? {
        val context = thirdArg as Context
        if (invoked) {
            result.rethrowIfFailed()
            return result
        }
        result.rethrowIfFailed()
        val target = owner as StepTarget
        val name = firstArg as String
        val start = this.generation
        val appStep = AppStep(secondArg as WhiteNoiseApplication, null, 0)
        val firstStep = ContextStep(context, null, 0)
        val secondStep = ContextStep(context, null, 1)
        invoked = true
        return StepRunner.runSteps(target, name, start, appStep, firstStep, secondStep, this)
    }

    /**
     * Loads a value into the observable at most once per generation. It returns true at once if
     * the state already holds a value, and skips the load when lastGeneration equals this
     * generation. Otherwise it awaits the loader held in the State, stores the value and records
     * the generation. The result is whether the state is non-null afterwards.
     */
    private fun runObservable(result: Any?): Any? {
        val lastGeneration = secondArg as Ref.ObjectRef<Any?>
        val observable = firstArg as Observable2
        val generation = this.generation

        val target: Observable2
        val loaded: Any?
        if (invoked) {
            target = owner as Observable2
            result.rethrowIfFailed()
            loaded = result
        } else {
            result.rethrowIfFailed()
            if (observable.state.value != null) {
                return observable.state.value != null
            }
            // this generation was already loaded once
            val last = lastGeneration.value as Long?
            if (last != null && last == generation) {
                return observable.state.value != null
            }
            // The loader is read from the State at call time, so whichever loader it holds then is
            // used.
            val loader = (thirdArg as State<*>).value as ValueLoader
            // owner and generation are saved so the resume path can finish the store.
            owner = observable
            this.generation = generation
            invoked = true
            val value = loader.load(this)
            if (value === COROUTINE_SUSPENDED) return value
            loaded = value
            target = observable
        }
        target.value = loaded
        // Recording the generation only after the store means a load that throws never marks the
        // generation as done, so the next call with the same number tries again.
        lastGeneration.value = generation
        // The result follows state.value, not loaded itself; if state.value stays null after
        // loading generation 5, a second call with 5 returns false without loading again.
        return observable.state.value != null
    }

    /**
     * Asks WindowPlanner for a plan around key, given a queue snapshot function and a generation
     * action. It then schedules a DeferredAction under the starting generation with the resulting
     * plan state and window.
     */
    private fun runTtsWindow(result: Any?): Any? {
        val keyed = firstArg as KeyedEntry
        val key = secondArg as MessageKey
        val start = generation
        val controller = owner as TtsWindowController

        val outcome = if (invoked) {
            result.rethrowIfFailed()
            result
        } else {
            result.rethrowIfFailed()
            val action = WindowAction(controller, key, 1)
            // A bound function reference, so the planner reads the queue whenever it calls it
            // rather than receiving a list taken here.
            val snapshot = controller.messageQueue::queuedMessagesSnapshot
            val generationAction = GenerationAction(controller, start, 1)
            invoked = true
            val value = WindowPlanner.plan(action, snapshot, keyed, generationAction, this)
            if (value === COROUTINE_SUSPENDED) return value
            value
        }
        // The planner's result must be a Pair of plan state and window, or the casts throw.
        val pair = outcome as Pair<*, *>
        val planState = pair.first as PlanState
        val window = pair.second as PlanWindow
        val scheduler = controller.scheduler
        val sink = thirdArg as MessageSink
        // Scheduling is keyed by start, the generation captured when this task was built.
        scheduler.schedule(start, DeferredAction(controller, key, window, planState, keyed, sink, 18))
        return Unit
    }

    /**
     * Variant 3 is called with a numeric generation, and every other variant with a
     * CoroutineScope. Each call starts a fresh instance with Unit as its first result.
     */
    override fun invokePair(input: Any?, completion: Any?): Any? {
        // The returned value is either COROUTINE_SUSPENDED or the block's own result, passed
        // straight back to the caller.
        return when (variant) {
            3.toByte() -> (create((input as Number).toLong(), completion as Continuation2<*>?) as SuspendTask2).invokeSuspend(Unit)
            else -> (create(input as CoroutineScope, completion as Continuation<*>?) as SuspendTask2).invokeSuspend(Unit)
        }
    }
}
