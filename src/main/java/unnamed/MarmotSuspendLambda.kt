/*
 * Runs one of many suspend bodies from a single SuspendLambda subclass, picked by the kind byte
 * that each constructor sets. Kinds 0 to 21 have their own bodies, and any other kind, including
 * the 22 set by the first constructor, runs the draft-sending body. A caller builds an instance
 * with its captured values in target, input and extra, then calls invoke. Invoke uses create to
 * make a fresh copy bound to the given continuation and runs invokeSuspend on that copy. Each body
 * sets started just before its one suspending call, so a later resume of invokeSuspend takes the
 * branch that reads the resumed value instead of starting the work again. GuardedOutcomes supplies
 * kind 11's error-capturing run.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "ARGUMENT_TYPE_MISMATCH")
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

import androidx.compose.runtime.MutableState
import android.content.Context
import android.util.Log
import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.marmotkit.AppGroupRecordFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.NotificationUpdateFfi
import dev.ipf.marmotkit.SelfMembershipFfi
import dev.ipf.marmotkit.SendSummaryFfi
import dev.ipf.whitenoise.android.R
import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * Suspend lambdas sharing one class; [kind] selects the body that runs.
 */
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.GuardedOutcomes as Outcomes
// Kind 3's attachment: the download key it is asked for by (MarmotSuspendLambdaNames2.kt).
import unnamed.AttachmentFetchRequest as MediaAttachment
// Kind 13's target: the scroll under way that each value is scrolled by in (MarmotSuspendLambdaLists.kt).
import androidx.compose.foundation.gestures.ScrollScope as ScrollTarget
import androidx.core.content.pm.ShortcutInfoCompat
import kotlinx.coroutines.flow.Flow
/**
 * Serves as both the lambda and its own continuation, so the fields below are the only state
 * carried across a suspension.
 */
class MarmotSuspendLambda : SuspendLambda, Function1<Continuation<*>, Any?> {
    /**
     * Fixed at construction; create and invokeSuspend both branch on it, so every kind needs a
     * matching branch in both.
     */
    val kind: Byte
    /**
     * A var because the default body stores the acquired send lock here before suspending and
     * reads it back after resuming.
     */
    var target: Any? = null
    val input: Any?
    val extra: Any?
    var started: Boolean = false

    /**
     * Builds the default draft-sending body. Kind 22 matches no numbered branch, so both create
     * and invokeSuspend send it to their else branch.
     */
    constructor(
        repository: AccountRepository,
        message: PendingTextMessage,
        completion: Continuation<*>?
    ) : super(1, completion) {
        kind = 22
        input = repository
        extra = message
    }

    /**
     * General form used by most kinds. The caller passes the kind explicitly, and target, input
     * and extra keep their given order.
     */
    constructor(
        target: Any?,
        input: Any?,
        extra: Any?,
        completion: Continuation<*>?,
        kind: Byte
    ) : super(1, completion) {
        this.kind = kind
        this.target = target
        this.input = input
        this.extra = extra
    }

    /**
     * Takes the string second, in the extra slot, and the input third. Kinds 8, 10 and 18 use this
     * order, and its String? type keeps it apart from the general constructor.
     */
    constructor(
        target: Any?,
        extra: String?,
        input: Any?,
        completion: Continuation<*>?,
        kind: Byte
    ) : super(1, completion) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.input = input
    }

    /**
     * Fixed as kind 17. The file goes in target, the key in extra and the value in input, which is
     * the order the kind 17 body reads them back.
     */
    constructor(
        key: String,
        file: File,
        value: String,
        completion: Continuation<*>?
    ) : super(1, completion) {
        kind = 17
        extra = key
        target = file
        input = value
    }

    /**
     * Fixed as kind 4. The flag goes into started instead of a separate field, so kind 4 never
     * takes the resume path the other kinds use.
     */
    constructor(
        priority: FetchPriority,
        flag: Boolean,
        repository: AccountRepository,
        request: MediaRequest,
        completion: Continuation<*>?
    ) : super(1, completion) {
        kind = 4
        target = priority
        started = flag
        input = repository
        extra = request
    }

    /**
     * Returns a new instance with the same captured values and the new continuation. Because
     * started is not copied (kind 4 passes it along as its flag), the copy always begins at its
     * setup branch.
     */
    override fun create(continuation: Continuation<*>): Continuation<Unit> {
        val inputValue = this.input
        val extraValue = this.extra
        return when (kind.toInt()) {
            0 -> MarmotSuspendLambda(target as MarmotController, inputValue as MarmotInterface, extraValue as String, continuation, 0)
            1 -> MarmotSuspendLambda(target as SwipeAnchorState, inputValue, extraValue as AnchoredDragBlock, continuation, 1)
            2 -> MarmotSuspendLambda(target as AccountRepository, inputValue as MediaRequest, extraValue as String, continuation, 2)
            3 -> MarmotSuspendLambda(target as AccountRepository, inputValue as MediaAttachment, extraValue as MediaAttachmentReferenceFfi, continuation, 3)
            // Kind 4 passes started back through its own constructor because, for this kind, that
            // field carries the caller's flag.
            4 -> MarmotSuspendLambda(target as FetchPriority, started, inputValue as AccountRepository, extraValue as MediaRequest, continuation)
            5 -> MarmotSuspendLambda(target as ShareViewModel, inputValue as Context, extraValue as String, continuation, 5)
            6 -> MarmotSuspendLambda(target as PermissionRequester, inputValue as MutableState<Any?>, extraValue as MutableState<Any?>, continuation, 6)
            7 -> MarmotSuspendLambda(target as AccountRepository, inputValue as Context, extraValue as String, continuation, 7)
            8 -> MarmotSuspendLambda(target as AccountRepository, extraValue as String, inputValue as AppGroupRecordFfi, continuation, 8)
            9 -> MarmotSuspendLambda(target as AccountRepository, inputValue as GroupKey, extraValue as ObjectRef<Any?>, continuation, 9)
            10 -> MarmotSuspendLambda(target as File, extraValue as String, inputValue as PayloadWriter, continuation, 10)
            11 -> MarmotSuspendLambda(target as Function1<Continuation<*>, Any?>, inputValue as TaskRegistry, extraValue as TaskKey, continuation, 11)
            12 -> MarmotSuspendLambda(target as ListController, inputValue as ListInputs, extraValue as ListConfig, continuation, 12)
            13 -> MarmotSuspendLambda(target as ScrollTarget, inputValue as MutableState<Any?>, extraValue as MutableState<Any?>, continuation, 13)
            14 -> MarmotSuspendLambda(target as EventBus, inputValue as ObjectRef<Any?>, extraValue as Function1<Continuation<*>, Any?>, continuation, 14)
            15 -> MarmotSuspendLambda(target as CameraRequestControl, inputValue as Map<*, *>, extraValue as Map<Any?, Any?>, continuation, 15)
            16 -> MarmotSuspendLambda(target as CameraRequestControl, inputValue as CaptureOptions, extraValue as Map<*, *>, continuation, 16)
            // The key/file/value constructor reads its arguments in a different order than they
            // are stored, so extra comes first here.
            17 -> MarmotSuspendLambda(extraValue as String, target as File, inputValue as String, continuation)
            18 -> MarmotSuspendLambda(target as AccountRepository, extraValue as String, inputValue as AccountSummaryFfi, continuation, 18)
            19 -> MarmotSuspendLambda(target as AccountRepository, inputValue as SyncRequest, extraValue as NotificationTarget, continuation, 19)
            20 -> MarmotSuspendLambda(target as AccountRepository, inputValue as NotificationContext, extraValue as NotificationUpdateFfi, continuation, 20)
            21 -> MarmotSuspendLambda(target as AccountRepository, inputValue as MessageBatch, extraValue as BatchSource, continuation, 21)
            else -> MarmotSuspendLambda(inputValue as AccountRepository, extraValue as PendingTextMessage, continuation)
        }
    }

    /**
     * Runs the body on a fresh copy rather than on this instance, so the same lambda object can be
     * invoked more than once without sharing started.
     */
    override operator fun invoke(continuation: Continuation<*>): Any? {
        val unit = Unit
        val lambda = create(continuation) as MarmotSuspendLambda
        // Kind 4 does its work without suspending, so its caller gets Unit whatever invokeSuspend
        // returns.
        if (kind.toInt() == 4) {
            lambda.invokeSuspend(unit)
            return unit
        }
        return lambda.invokeSuspend(unit)
    }

    /**
     * Entered first from invoke with Unit and again on each resume with the awaited value or a
     * failure. The started test inside each branch tells these two entries apart.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        var flag = false
        val unit = Unit
        // Compared by identity against each suspending call's return value. A match means the call
        // parked, so the body returns it and is re-entered later.
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        val extraValue = this.extra
        val inputValue = this.input
        when (kind.toInt()) {
            0 -> {
                // Kind 0 runs the controller's marker command for a node and a public key hex, and
                // returns Unit once the command completes.
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val markerCommands = (target as MarmotController).markerCommands
                    val node = inputValue as MarmotInterface
                    val nostrPublicKeyHex = extraValue as String
                    // Set before execute so that, if execute suspends, the resume lands in the
                    // started branch and does not run the command a second time.
                    started = true
                    if (markerCommands.execute(
                            node,
                            nostrPublicKeyHex,
                            this
                        ) === coroutineSingletons
                    ) {
                        return coroutineSingletons
                    }
                }
                return unit
            }
            // Kind 1 moves a swipe state to the value held in input. It records that value as the
            // drag target, runs the anchored drag block through SwipeSupport.restartable, then
            // settles on the value if the state accepts it.
            1 -> {
                val state = target as SwipeAnchorState
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(obj)
                } else {
                    ResultKt.throwOnFailure(obj)
                    state.dragTarget.setValue(inputValue)
                    val inputs = SwipeStateLambda(state, 2)
                    // Wraps the caller's drag block together with the state, so the block runs
                    // against this state's anchors.
                    val block = SuspendBlock(extraValue as AnchoredDragBlock, state, null, 5)
                    started = true
                    if (SwipeSupport.restartable(inputs, block, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                // Runs after the drag both when restartable finishes at once and after a resume.
                // If confirmValueChange rejects the value, the state keeps its previous settled
                // and current values.
                if (state.confirmValueChange.invoke(inputValue) as Boolean) {
                    val position = state.anchors().positionOf(inputValue)
                    // Snaps to the anchor position of the target value with the current velocity,
                    // and only after that updates settledValue and currentValue, so both report
                    // the value that was reached.
                    state.dragScope.dragTo(position, state.velocity.floatValue())
                    state.settledValue.setValue(inputValue)
                    state.currentValue.setValue(inputValue)
                }
                return unit
            }
            // Kind 2 resolves an attachment for a media request. It records the tag with
            // AttachmentTrace once before the call and again after the result arrives.
            2 -> {
                val tag = extraValue as String
                val repository = target as AccountRepository
                val result: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    AttachmentTrace.record(repository, tag)
                    val request = inputValue as MediaRequest
                    started = true
                    result = repository.resolveAttachment(request, this)
                    if (result === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                // Runs on both the direct and the resumed path, so each resolve produces a second
                // record after the first one.
                AttachmentTrace.record(repository, tag)
                return result
            }
            // Kind 3 downloads an attachment reference at Interactive priority and hands back
            // whatever MediaDownloads.download returns, including the suspended marker, without
            // inspecting it.
            3 -> {
                val result: Any?
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(obj)
                        result = obj
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val repository = target as AccountRepository
                    val request = (inputValue as MediaAttachment).request
                    val reference = extraValue as MediaAttachmentReferenceFfi
                    started = true
                    // The null and 16 are passed through as they stand.
                    result = MediaDownloads.download(repository, request, reference, FetchPriority.Interactive, null, this, 16)
                }
                return result
            }
            // Kind 4 never suspends. It clears the loading mark for the request, and only when the
            // priority is Interactive and the flag is true. Any other priority, or a false flag,
            // leaves the media state as it was.
            4 -> {
                ResultKt.throwOnFailure(obj)
                if (target === FetchPriority.Interactive && started) {
                    inputValue as AccountRepository
                    val groupIdHex = extraValue as MediaRequest
                    val repository = inputValue.mediaStates;
                    repository.setLoading(groupIdHex, false)
                }
                return unit
            }
            // Kind 5 loads the share targets for a context and returns the first shortcut whose id
            // equals the string held in extra.
            5 -> {
                val result: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    val context = inputValue as Context
                    started = true
                    result = ShareTargets.load(context, this)
                    if (result === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                val id = extraValue as String
                for (candidate in result as Iterable<*>) {
                    if ((candidate as ShortcutInfoCompat).id == id) {
                        // The first ShortcutInfoCompat with a matching id wins. Returns null when none
                        // match or the list is empty.
                        return candidate
                    }
                }
                return null
            }
            // Kind 6 asks for a permission and routes the result by its ordinal. Ordinal 1 writes
            // true into the input state. Ordinals 0 and 2 store the result itself in the extra
            // state. Any other ordinal ends in WhenErrors.noBranchMatched.
            6 -> {
                val result: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    val requester = target as PermissionRequester
                    started = true
                    result = requester.request(this)
                    if (result === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                val outcome = result as PermissionResult
                val ordinal = outcome.ordinal
                // For example, ordinal 2 skips both inner checks and falls through to store the
                // result in the extra state, the same way ordinal 0 does.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        (inputValue as MutableState<Any?>).setValue(true)
                        return unit
                    }
                    if (ordinal != 2) {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                }
                (extraValue as MutableState<Any?>).setValue(outcome)
                return unit
            }
            // Kind 7 collects the audit logs and, if there are any, opens a share intent for them
            // with the given title. An empty list does nothing and shows no toast.
            7 -> {
                val repository = target as AccountRepository
                val result: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    started = true
                    result = repository.collectAuditLogs(this)
                    if (result === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                val logs = result as List<*>
                if (!logs.isEmpty()) {
                    val context = inputValue as Context
                    val title = extraValue as String
                    // Catches anything startActivity or createShareIntent throws and turns it into
                    // a failure value, so a launch problem becomes a toast instead of escaping the
                    // coroutine.
                    val launch: Any? = try {
                        context.startActivity(AuditLogExport.createShareIntent(context, logs, title))
                        unit
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                    if (ResultExceptions.exceptionOrNull(launch) != null) {
                        repository.showToast(R.string.toast_couldnt_export_audit_logs, false)
                    }
                }
                return unit
            }
            // Kind 8 runs a GroupRecordBlock, built from the string and the group record, through
            // repository.withMarmot, and returns its result as is.
            8 -> {
                val result: Any?
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(obj)
                        result = obj
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val repository = target as AccountRepository
                    val block = GroupRecordBlock(extraValue as String, inputValue as AppGroupRecordFfi, null, 4)
                    started = true
                    result = repository.withMarmot(block, this)
                }
                return result
            }
            // Kind 9 loads a group by key and stores the snapshot in the caller's ObjectRef. It
            // returns a Result that wraps either a failure or whether the user still counts as in
            // the group.
            9 -> {
                var outcome: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Cancellation is rethrown so it still cancels the coroutine. Every other
                    // failure becomes a Result failure, and then neither the ref nor the flag is
                    // touched.
                    outcome = try {
                        ResultKt.throwOnFailure(obj)
                        obj as GroupSnapshot
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure<Any?>(e)
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val repository = target as AccountRepository
                    val key = inputValue as GroupKey
                    outcome = try {
                        val groupId = key.groupId
                        // Set inside the try so a load that fails synchronously is still caught
                        // here, while a suspended load resumes into the branch above.
                        started = true
                        val loaded = repository.loadGroup(groupId, this)
                        if (loaded === coroutineSingletons) {
                            return coroutineSingletons
                        }
                        loaded as GroupSnapshot
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure<Any?>(e)
                    }
                }
                val ref = extraValue as ObjectRef<Any?>
                val failed = outcome is Result<*>
                if (!failed) {
                    ref.element = outcome as GroupSnapshot
                }
                if (!failed) {
                    val snapshot = outcome as GroupSnapshot
                    val pendingConfirmation = snapshot.record.pendingConfirmation
                    val selfMembership = snapshot.record.selfMembership
                    // LEFT or REMOVED always gives false. Any other membership gives true when a
                    // confirmation is pending or the membership is MEMBER. For example, a
                    // non-MEMBER state with pendingConfirmation true yields true, while REMOVED
                    // with pendingConfirmation true yields false.
                    when (selfMembership) {
                        SelfMembershipFfi.LEFT, SelfMembershipFfi.REMOVED -> {}
                        else -> if (pendingConfirmation || selfMembership == SelfMembershipFfi.MEMBER) {
                            flag = true
                        }
                    }
                    outcome = flag
                }
                return Result<Any?>(outcome)
            }
            // Kind 10 runs the payload writer's task for a file through FileLocks.queue, keyed by
            // the file's absolute path, so work queued under the same path key goes through one
            // queue.
            10 -> {
                val file = target as File
                val result: Any?
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(obj)
                        result = obj
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val queue = FileLocks.queue
                    val absolutePath = file.absolutePath
                    val task = FileTaskBlock(file, extraValue as String, inputValue as PayloadWriter, null, 5)
                    started = true
                    result = queue.run(absolutePath, task, this)
                }
                return result
            }
            // Kind 11 runs a block through Outcomes.capture. When the block fails, it cancels that
            // task's key in the registry's queue and still returns the failed outcome to the
            // caller.
            11 -> {
                val result: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    val block = target as Function1<Continuation<*>, Any?>
                    started = true
                    result = Outcomes.capture(block, this)
                    if (result === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                val outcome = result
                // A normal value leaves the registry alone, so only a failure drops the key.
                if (outcome is FailedOutcome) {
                    ((inputValue as TaskRegistry).entries as KeyedTaskQueue).cancel(extraValue as TaskKey)
                }
                return outcome
            }
            // Kind 12 builds the config and inputs callbacks plus two ConfigTasks and an action,
            // then hands them with the adapter flow and layout to ListBinder.bind in that fixed
            // argument order.
            12 -> {
                val controller = target as ListController
                val config = extraValue as ListConfig
                val result: Any?
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(obj)
                        result = obj
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val inputs = inputValue as ListInputs
                    val source = inputs.adapter as Flow<List<*>>
                    val onConfigChange = ConfigCallback(config, controller, 2)
                    val onInputsChange = InputsCallback(inputs, controller, 1)
                    val onConfigReset = ConfigCallback(config, controller, 3)
                    val firstTask = ConfigTask(config, controller, null, 0)
                    val layout = config.layout
                    val secondTask = ConfigTask(config, controller, null, 1)
                    val action = ConfigAction(config, controller, 10)
                    started = true
                    result = ListBinder.bind(
                        controller,
                        source,
                        onConfigChange,
                        onInputsChange,
                        onConfigReset,
                        firstTask,
                        layout,
                        secondTask,
                        action,
                        this
                    )
                }
                return result
            }
            // Kind 13 turns reads of the input state into a snapshot flow and collects it inside
            // the scroll scope, with a collector built on the extra state, and returns Unit once
            // collection ends.
            13 -> {
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val source = inputValue as MutableState<Any?>
                    val flow = Snapshots.flowOf(StateReader(source, 15))
                    val scrollTarget = target as ScrollTarget
                    val sink = extraValue as MutableState<Any?>
                    val collector = StateReader(sink, 16)
                    started = true
                    if (FlowCollectors.collect(flow, scrollTarget, collector, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return unit
            }
            // Kind 14 runs the block held in extra and records SUCCESS or FAILURE in the caller's
            // ObjectRef. The outcome is then passed through throwOnFailure before it is returned.
            14 -> {
                val outcome: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Unlike kind 9, this catch takes every Throwable, including cancellation, so
                    // any failure is recorded as FAILURE.
                    outcome = try {
                        ResultKt.throwOnFailure(obj)
                        obj
                    } catch (e: Throwable) {
                        Result.failure<Any?>(e)
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val block = extraValue as Function1<Continuation<*>, Any?>
                    outcome = try {
                        started = true
                        val value = block.invoke(this)
                        if (value === coroutineSingletons) {
                            return coroutineSingletons
                        }
                        value
                    } catch (e: Throwable) {
                        Result.failure<Any?>(e)
                    }
                }
                (inputValue as ObjectRef<Any?>).element =
                    if (outcome !is Result<*>) TaskStatus.SUCCESS else TaskStatus.FAILURE
                ResultKt.throwOnFailure(outcome)
                return outcome
            }
            // Kind 15 sets the DEFAULT config type on the camera request control from the given
            // config and tag maps, and returns the control's result.
            15 -> {
                val result: Any?
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(obj)
                        result = obj
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val control = target as CameraRequestControl
                    val config = inputValue as Map<*, *>
                    val tags = extraValue as Map<Any?, Any?>
                    started = true
                    result = control.setConfig(ConfigType.DEFAULT, config, tags, this)
                }
                return result
            }
            // Kind 16 stores the given capture options under CAMERA2_CAMERA_CONTROL, merges every
            // stored bundle and submits the merged request. The debug log line runs only when
            // CameraLog allows it.
            16 -> {
                val control = target as CameraRequestControl
                val result: Any?
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(obj)
                        result = obj
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    if (CameraLog.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
                    }
                    val infoBundles = control.infoBundles
                    val options = inputValue as CaptureOptions
                    // Copies the options into a fresh builder, so later changes to the caller's
                    // options object do not reach the stored bundle.
                    val builder = CaptureOptionsBuilder(0)
                    builder.addAll(options)
                    val tags = extraValue as Map<Any?, Any?>
                    // The tags are copied into a new LinkedHashMap, so the stored bundle keeps the
                    // tags as they were at this call.
                    val info = RequestInfo(builder, LinkedHashMap(tags), null, 12)
                    infoBundles.put(ConfigType.CAMERA2_CAMERA_CONTROL, info)
                    // The merge happens after the put, so the submitted request already includes
                    // the options just stored.
                    val merged = CameraRequestControl.merge(control.infoBundles)
                    started = true
                    result = control.submit(merged, null, this)
                }
                return result
            }
            // Kind 17 fetches with MediaFetcher using the key, the file and the value, and returns
            // the fetch result directly.
            17 -> {
                val result: Any?
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(obj)
                        result = obj
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val fetcher = MediaFetcher.INSTANCE
                    val key = extraValue as String
                    val file = target as File
                    val value = inputValue as String
                    started = true
                    result = fetcher.fetch(key, file, value, this)
                }
                return result
            }
            // Kind 18 restores a saved account session at startup. It passes a restore block for
            // the account summary and a repository callback to AccountRepository.restoreSession,
            // with the reason STARTUP_RESTORATION.
            18 -> {
                val result: Any?
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(obj)
                        result = obj
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val repository = target as AccountRepository
                    val accountKey = extraValue as String
                    val restore = RestoreAccountBlock(inputValue as AccountSummaryFfi, repository, null)
                    // Builds the callback from the same repository that was cast as target just
                    // above, with the selector value 23.
                    val callback = RepositoryCallback(target as AccountRepository, 23)
                    started = true
                    result = AccountRepository.restoreSession(
                        repository,
                        accountKey,
                        null,
                        SessionReason.STARTUP_RESTORATION,
                        restore,
                        callback,
                        this,
                        4
                    )
                }
                return result
            }
            // Kind 19 syncs, then reports whether the notification should still be shown. The
            // result is true only when the sync returned true, the active account key and
            // generation both match the notification, and the notification's id is still pending.
            19 -> {
                val notification = extraValue as NotificationTarget
                val repository = target as AccountRepository
                val result: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    val request = inputValue as SyncRequest
                    started = true
                    result = repository.sync(request, this)
                    if (result === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                val booleanValue = result as Boolean
                // Emits FIRST_SYNC once per repository. Setting hasSynced first keeps any later
                // successful sync from emitting it again.
                if (booleanValue && !repository.hasSynced) {
                    repository.hasSynced = true
                    EventBus.emit(repository.eventScope, AppEvent.FIRST_SYNC)
                }
                // For example, a notification from an older generation returns false even after a
                // successful sync, because the generation check fails before the pending ids are
                // consulted.
                if (booleanValue &&
                    repository.activeAccountKey() == notification.accountKey &&
                    repository.activeGeneration.getValue() == notification.generation
                ) {
                    val pending = repository.pendingNotifications
                    val id = notification.id
                    if ((pending.ids as IdSet).contains(id)) {
                        flag = true
                    }
                }
                return flag
            }
            // Kind 20 applies a notification update for the given context through the repository
            // and returns Unit when it finishes.
            20 -> {
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val repository = target as AccountRepository
                    val context = inputValue as NotificationContext
                    val update = extraValue as NotificationUpdateFfi
                    started = true
                    if (repository.applyNotificationUpdate(context, update, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return unit
            }
            // Kind 21 processes a batch's messages from the given source through
            // AccountRepository.processBatch and returns Unit.
            21 -> {
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(obj)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(obj)
                    val repository = target as AccountRepository
                    val messages = (inputValue as MessageBatch).messages
                    val source = extraValue as BatchSource
                    started = true
                    if (AccountRepository.processBatch(repository, messages, source, this, 2) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return unit
            }
            else -> {
                // The default body sends a pending text message. It returns false without sending
                // when the stored draft has moved on, and otherwise returns true when the send
                // produced message ids.
                val repository = inputValue as AccountRepository
                val message = extraValue as PendingTextMessage
                val groupId = message.groupId
                val accountKey = message.accountKey
                val lock: SendLock?
                val result: Any?
                if (started) {
                    if (!started) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the lock comes back from target, where it was stored before the
                    // send suspended.
                    lock = target as SendLock?
                    ResultKt.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultKt.throwOnFailure(obj)
                    val draft = repository.findDraft(accountKey, groupId)
                    // Only send while the stored draft still matches this message.
                    if (draft.version != message.version ||
                        draft.entry.message.text != message.text ||
                        !(message.isActive.get() as Boolean)
                    ) {
                        return flag
                    }
                    // The lock is taken only after the draft check passes, so a stale message
                    // never holds a send lock.
                    lock = repository.sendLocks.acquire(accountKey, groupId)
                    val block = SendTextBlock(message, null, 4)
                    // Stored in target before the suspending call, because local variables do not
                    // survive the suspension.
                    target = lock
                    started = true
                    result = repository.traced("WhiteNoise.marmot.sendText", block, this)
                    if (result === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                val empty = (result as SendSummaryFfi).messageIds.isEmpty()
                flag = !empty
                // The lock is released only when at least one message id came back and a lock is
                // held. For example, a summary with an empty id list returns false and leaves the
                // lock with the repository.
                if (!empty && lock != null) {
                    repository.sendLocks.release(lock)
                }
                return flag
            }
        }
    }
}

/**
 * A guarded task's run (kind 11, which this file names Outcomes by import): the block's value, or, when it
 * fails other than by cancellation, a [FailedOutcome] with the error; COROUTINE_SUSPENDED while it runs.
 */
internal object GuardedOutcomes {
    /**
     * Runs the block as a suspend function inside a new coroutine started on the caller's
     * continuation. The result is the block's value, a FailedOutcome, or the suspended marker when
     * the block parks.
     */
    @Suppress("UNCHECKED_CAST")
    fun capture(block: Function1<Continuation<*>, Any?>, continuation: Continuation<*>): Any? =
        suspend {
            // Catching inside the started coroutine means a failure that happens after a
            // suspension is also turned into a FailedOutcome, not only one thrown on the first
            // call.
            try {
                (block as suspend () -> Any?).invoke()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it still cancels the caller, and only other errors
                // become a FailedOutcome.
                throw e
            } catch (e: Throwable) {
                FailedOutcome(e)
            }
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
