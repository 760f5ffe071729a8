/*
 * Implements four suspending blocks in one class, and caseIndex picks which one runs. Each block
 * receives one scope argument. The blocks are: a tracking run in a pointer-event scope; a speech
 * request guarded by a session stamp; a presenter task that replaces any earlier one; and an
 * offset lookup that pushes a mapped position to a text modifier. Each constructor fixes caseIndex
 * and stores its values in the shared fields. invoke calls create to copy those values into a new
 * instance under the given completion, then runs invokeSuspend on it, where flag records that the
 * case's one suspending call has started.
 */
package unnamed

import java.util.concurrent.CancellationException
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

public class DeferredTaskSuspendLambda : SuspendLambdaBase, BinaryFunction {
    /**
     * False on first entry. It is set just before the suspending call, so a resume skips the setup
     * and continues after that call.
     */
    @JvmField var flag: Boolean = false
    @JvmField val caseIndex: Byte
    /**
     * In cases 0 and 2 this is the scope passed to invoke. In cases 1 and 3 it is the controller
     * or lookup captured at construction.
     */
    @JvmField var firstArg: Any? = null
    @JvmField val capturedA: Any?
    @JvmField var stamp: Long = 0
    @JvmField val capturedB: Any?
    @JvmField val capturedC: Any?
    @JvmField val capturedD: Any?

    constructor(
        presenter: ChatPresenter,
        pendingAnchor: Anchor?,
        settledAnchor: Anchor?,
        block: BinaryFunction,
        completion: Continuation2<*>
    ) : super(2, completion) {
        caseIndex = 2
        capturedA = presenter
        capturedB = pendingAnchor
        capturedC = settledAnchor
        capturedD = block
    }

    constructor(
        lookup: OffsetLookup,
        key: String,
        requestStamp: Long,
        previous: PackedOffset?,
        modifier: TextModifier,
        mapper: CoordinateMapper,
        completion: Continuation2<*>
    ) : super(2, completion) {
        caseIndex = 3
        firstArg = lookup
        capturedA = key
        stamp = requestStamp
        capturedB = previous
        capturedC = modifier
        capturedD = mapper
    }

    constructor(
        tracker: TrackingState,
        controller: TrackingController,
        target: TrackingTarget,
        requestStamp: Long,
        handle: TrackingHandle,
        completion: Continuation2<*>
    ) : super(2, completion) {
        caseIndex = 0
        capturedA = tracker
        capturedB = controller
        capturedC = target
        stamp = requestStamp
        capturedD = handle
    }

    constructor(
        speech: SpeechController,
        sessionStamp: Long,
        request: SpeechRequest,
        pendingRef: ObservableValue,
        target: SpeechTarget,
        tag: String,
        completion: Continuation2<*>
    ) : super(2, completion) {
        caseIndex = 1
        firstArg = speech
        stamp = sessionStamp
        capturedA = request
        capturedB = pendingRef
        capturedC = target
        capturedD = tag
    }

    /**
     * Cases 0 and 2 store the incoming scope in firstArg. Cases 1 and 3 pass their captured
     * firstArg through and drop value.
     */
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<*> {
        return when (caseIndex.toInt()) {
            0 -> {
                val newInstance = DeferredTaskSuspendLambda(
                    capturedA as TrackingState,
                    capturedB as TrackingController,
                    capturedC as TrackingTarget,
                    stamp,
                    capturedD as TrackingHandle,
                    completion
                )
                newInstance.firstArg = value
                newInstance
            }
            1 -> DeferredTaskSuspendLambda(
                firstArg as SpeechController,
                stamp,
                capturedA as SpeechRequest,
                capturedB as ObservableValue,
                capturedC as SpeechTarget,
                capturedD as String,
                completion
            )
            2 -> {
                val newInstance = DeferredTaskSuspendLambda(
                    capturedA as ChatPresenter,
                    capturedB as Anchor?,
                    capturedC as Anchor?,
                    capturedD as BinaryFunction,
                    completion
                )
                newInstance.firstArg = value
                newInstance
            }
            else -> DeferredTaskSuspendLambda(
                firstArg as OffsetLookup,
                capturedA as String,
                stamp,
                capturedB as PackedOffset?,
                capturedC as TextModifier,
                capturedD as CoordinateMapper,
                completion
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val jk = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (caseIndex.toInt()) {
            0 -> {
                val target = capturedC as TrackingTarget
                val controller = capturedB as TrackingController
                val tracker = capturedA as TrackingState
                if (flag) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = firstArg as AwaitPointerEventScope
                    tracker.startValue = controller.computeStart(target, stamp)
                    val handle = capturedD as TrackingHandle
                    val callback = TrackingCallback(controller, tracker, handle, scope)
                    val finisher = TrackingFinisher(controller, tracker, target, 17.toByte())
                    // flag is set before run, so that if run suspends, the resume only rethrows
                    // any failure and returns Unit.
                    flag = true
                    if (tracker.run(callback, finisher, this) === jk) {
                        return jk
                    }
                }
                unit
            }
            1 -> {
                val tag = capturedD as String
                val pendingRef = capturedB as ObservableValue
                val sessionStamp = stamp
                val target = capturedC as SpeechTarget
                val speech = firstArg as SpeechController

                // Puts the pending state back while this session is still the active, unsettled one.
                fun restoreIfStillActive() {
                    val activeId = speech.currentState().sessionId()
                    if (activeId != null && activeId == sessionStamp && speech.currentState() is ActiveSpeechState) {
                        speech.reset(target, pendingRef.value as Long?)
                        speech.report(sessionStamp, target, tag)
                    }
                }

                if (!flag) {
                    ResultKt.throwOnFailure(result)
                    val activeId = speech.currentState().sessionId()
                    // A first entry that no longer belongs to the active session does nothing at
                    // all; the restore calls below are skipped too.
                    if (activeId == null || activeId != sessionStamp) {
                        return unit
                    }
                }
                try {
                    val outcome: Any?
                    if (flag) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        val request = capturedA as SpeechRequest
                        flag = true
                        // A suspension returns from inside the try, so neither restore call runs
                        // until the request has finished.
                        outcome = speech.perform(request, this)
                        if (outcome === jk) {
                            return jk
                        }
                    }
                    // A null or false outcome counts as failure, and the pending state is reset
                    // and reported. Both outcomes change anything only while the active session id
                    // still equals sessionStamp.
                    val succeeded = outcome as Boolean?
                    val activeId = speech.currentState().sessionId()
                    if (activeId != null && activeId == sessionStamp) {
                        if (succeeded == true) {
                            if (pendingRef.value == null) {
                                speech.attach(target)
                            }
                            speech.complete(target)
                        } else {
                            speech.reset(target, pendingRef.value as Long?)
                            speech.report(sessionStamp, target, tag)
                        }
                    }
                } catch (e: Throwable) {
                    // Exceptions from perform or from the follow-up calls still restore the
                    // pending state before they propagate.
                    restoreIfStillActive()
                    throw e
                }
                restoreIfStillActive()
                unit
            }
            2 -> {
                val presenter = capturedA as ChatPresenter
                val counter = presenter.tokens
                val scope = firstArg as CoroutineScope
                val token: Long
                lateinit var pendingTask: DeferredTask
                if (flag) {
                    token = stamp
                } else {
                    ResultKt.throwOnFailure(result)
                    val previous = presenter.pendingJob
                    // Each call takes a new token, which is later checked with isCurrent. That way
                    // only the call still holding its token applies its anchor or clears the
                    // pending job.
                    token = counter.next()
                    val block = PresenterTaskLambda(capturedD as BinaryFunction, presenter, token, null, 5.toByte())
                    // The task is created lazily, so the earlier job is cancelled and pendingJob
                    // and the pending anchor are in place before the block starts running.
                    val task = CoroutineBuilders.async(scope, null, CoroutineStart.LAZY, block, 1)
                    previous?.cancel(null)
                    presenter.pendingJob = task
                    presenter.setAnchor(capturedB as Anchor?)
                    task.start()
                    pendingTask = task
                }

                // Drops the running task when this call still holds the latest token.
                fun clearIfCurrent() {
                    if (counter.isCurrent(token)) {
                        presenter.pendingJob = null
                        presenter.setAnchor(presenter.defaultAnchor)
                    }
                }

                var settled = true
                var cancelled = false
                try {
                    try {
                        if (flag) {
                            ResultKt.throwOnFailure(result)
                        } else {
                            // Only fields survive the suspension, so the scope is dropped and the
                            // token is kept in stamp. The resume path reads the token back from
                            // stamp.
                            firstArg = null
                            stamp = token
                            flag = true
                            if (pendingTask.await(this) === jk) {
                                return jk
                            }
                        }
                        // A call whose token is no longer current returns false and leaves the
                        // anchor alone. Otherwise the settled anchor is applied; a null anchor
                        // throws there and passes through the outer catch.
                        if (!counter.isCurrent(token)) {
                            settled = false
                        } else {
                            val anchor = capturedC as Anchor?
                            presenter.applyAnchor(anchor!!, false)
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                    if (cancelled) {
                        // ensureActive rethrows when this coroutine itself was cancelled. If only
                        // the awaited task was cancelled, the result is false. Example: this call
                        // holds token 5, a newer call takes token 6 and cancels task 5, await
                        // throws, and this call returns false.
                        CoroutineChecks.ensureActive(context)
                        settled = false
                    }
                } catch (e: Throwable) {
                    clearIfCurrent()
                    throw e
                }
                // clearIfCurrent runs on both normal and thrown exits, but not when the call
                // suspends.
                clearIfCurrent()
                settled
            }
            else -> {
                val mapper = capturedD as CoordinateMapper
                val key = capturedA as String
                val modifier = capturedC as TextModifier
                val outcome: Any?
                if (flag) {
                    ResultKt.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val lookup = firstArg as OffsetLookup
                    val requestStamp = stamp
                    flag = true
                    outcome = lookup.find(key, requestStamp, this)
                    if (outcome === jk) {
                        return jk
                    }
                }
                val position = outcome as PackedOffset?
                if (position != null) {
                    // The high and low 32 bits are mapped separately and then packed again. For
                    // example, packed (3 shl 32) or 7 becomes pack(map(3), map(7)).
                    val packed = position.packedValue
                    val mapped = ComposeUnits.pack(
                        mapper.map((packed shr 32).toInt()),
                        mapper.map((packed and 0xFFFFFFFFL).toInt())
                    )
                    // The update is sent only when three things hold: the mapped offset differs
                    // from the previous one, the modifier still shows the same key, and it still
                    // uses this same mapper instance. A result for a replaced entry or mapper is
                    // therefore dropped.
                    if (!PackedOffset.matches(mapped, capturedB as PackedOffset?) &&
                        modifier.currentState().entry.key == key &&
                        mapper === modifier.mapper
                    ) {
                        modifier.updates.send(TextModifier.withOffset(modifier.currentState().entry, mapped))
                        modifier.lastOffset = PackedOffset(mapped)
                    }
                }
                unit
            }
        }
    }

    /**
     * Every case creates a fresh instance and runs it at once. The casts only check that the
     * argument has the right type for its case.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (caseIndex.toInt()) {
            0 -> (create(value as AwaitPointerEventScope, completion as Continuation2<*>) as DeferredTaskSuspendLambda).invokeSuspend(Unit)
            1 -> (create(value as CoroutineScope, completion as Continuation2<*>) as DeferredTaskSuspendLambda).invokeSuspend(Unit)
            2 -> (create(value as CoroutineScope, completion as Continuation2<*>) as DeferredTaskSuspendLambda).invokeSuspend(Unit)
            else -> (create(value as CoroutineScope, completion as Continuation2<*>) as DeferredTaskSuspendLambda).invokeSuspend(Unit)
        }
    }
}
