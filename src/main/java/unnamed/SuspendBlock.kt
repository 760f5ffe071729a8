/*
 * Runs many different coroutine bodies through one suspend-lambda state machine. [kind] picks the
 * body that invokeSuspend runs, and [first] and [second] carry the captured values or a receiver
 * that create fills in. For most kinds, [flag] records that the body has already made its one
 * suspending call, so a resume skips to the finishing step. A caller goes through invoke, which
 * uses create to build a fresh block from this block's captures and the receiver, then runs that
 * block's invokeSuspend once with Unit. A call that returns COROUTINE_SUSPENDED later resumes the
 * same block through `this` as its continuation. GestureRunner, loadCount and the
 * selection-manager extensions at the end supply the calls that kinds 26, 13 and 7 make.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.foundation.lazy.grid.LazyGridState as PageLoader
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as SelectionManager
import kotlinx.coroutines.sync.Semaphore as Permits
import unnamed.ChatController as Connection
import unnamed.ConversationUiState as ConnectionStats
import androidx.compose.foundation.interaction.MutableInteractionSource as EventDispatcher
import unnamed.TaskEntry as Entry
import unnamed.TaskEventSink as EventSink
import unnamed.TaskEventCollector as EventCollector
import androidx.compose.ui.input.pointer.PointerInputEventHandler as GestureHandler
import unnamed.SessionTransport as Transport
import unnamed.ControllerSessionBlock as SessionBlock
import unnamed.MessageRecordStore as Store
import unnamed.MessageRecordStore as MessageStore
// A picked set's message as kind 11 attaches it (AttachmentProcessor's name for it); unnamed.Attachment is a draft's.
import unnamed.DecodedItem as Attachment

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.Log
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend block shared by several call sites; [kind] selects the body that runs.
 * [flag] marks a started block, and for kinds 1, 22, 27 and 29 holds a captured boolean.
 */
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.Preferences
/**
 * The primary constructor is private, so blocks come only from the typed constructors below or
 * from create. first is a var because create stores the receiver there, and kinds 2, 5, 14 and 21
 * clear it once read, which drops the block's reference to it while it waits. SuspendLambdaBase is
 * given arity 2, matching Function2's (receiver, continuation) call.
 */
class SuspendBlock private constructor(
    val kind: Byte,
    var first: Any?,
    val second: Any?,
    var flag: Boolean = false,
    completion: Continuation<Any?>? = null,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Kind 12 takes completion before the id list, an argument order used only by create's branch
     * 12.
     */
    constructor(store: Store, completion: Continuation<Any?>?, ids: List<*>) : this(
        kind = 12, first = store, second = ids, completion = completion,
    )

    /**
     * Kind 1 keeps a captured boolean in flag, so it never uses flag as a started marker; its body
     * does not suspend.
     */
    constructor(callback: Function1<*, *>, flag: Boolean, state: State<Boolean>, completion: Continuation<Any?>?) : this(
        kind = 1, first = callback, flag = flag, second = state, completion = completion,
    )

    /**
     * Kind 27's flag is a captured boolean that becomes the last term of its comparison.
     */
    constructor(viewModel: ConversationViewModel, request: LoadRequest, flag: Boolean, completion: Continuation<Any?>?) : this(
        kind = 27, first = viewModel, second = request, flag = flag, completion = completion,
    )

    /**
     * first stays null here; create's branch still assigns the receiver, but kind 29's body reads
     * only second and flag.
     */
    constructor(file: File, flag: Boolean, completion: Continuation<Any?>?) : this(
        kind = 29, first = null, second = file, flag = flag, completion = completion,
    )

    /**
     * Kind 22's flag gates whether a ready connection may set the state to true.
     */
    constructor(flag: Boolean, connection: Connection, state: MutableState<Any?>, completion: Continuation<Any?>?) : this(
        kind = 22, flag = flag, first = connection, second = state, completion = completion,
    )

    /**
     * Kinds 2, 5, 9, 11, 14, 21 and 26 leave first empty here; create fills it with the receiver
     * before the body reads it.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Byte) : this(
        kind = kind, first = null, second = captured, completion = completion,
    )

    /**
     * Used by every kind whose receiver and captured value are both known when the block is built.
     */
    constructor(receiver: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Byte) : this(
        kind = kind, first = receiver, second = captured, completion = completion,
    )

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The completion becomes the new block's continuation, which receives the body's final
        // result.
        val callback = completion as Continuation<Any?>
        // value, the receiver passed to invoke, is used only by the branches that call also {
        // it.first = value }; the other kinds ignore it.
        val block = when (kind.toInt()) {
            0 -> SuspendBlock(first as EventDispatcher, second as Interaction, callback, 0)
            1 -> SuspendBlock(first as Function1<*, *>, flag, second as State<Boolean>, callback)
            // The receiver goes into first after construction because this constructor leaves
            // first empty.
            2 -> SuspendBlock(second as MutableState<Any?>, callback, 2).also { it.first = value }
            3 -> SuspendBlock(first as Connection, second as ConnectionStats, callback, 3)
            4 -> SuspendBlock(first as Transport, second as Connection, callback, 4)
            5 -> SuspendBlock(second as IndexProvider, callback, 5).also { it.first = value }
            6 -> SuspendBlock(first as ConversationViewModel, second as MessageLoader, callback, 6)
            7 -> SuspendBlock(first as SelectionManager, second as BringIntoViewRequester, callback, 7)
            8 -> SuspendBlock(first as PointerScope, second as SelectionManager, callback, 8)
            9 -> SuspendBlock(second as List<*>, callback, 9).also { it.first = value }
            10 -> SuspendBlock(first as Function2<*, *, *>, second as Payload, callback, 10)
            11 -> SuspendBlock(second as Attachment, callback, 11).also { it.first = value }
            // Kind 12 has its own constructor, so no kind argument is passed.
            12 -> SuspendBlock(first as Store, callback, second as List<*>)
            13 -> SuspendBlock(first as PageLoader, second as List<*>, callback, 13)
            14 -> SuspendBlock(second as CleanupTask, callback, 14).also { it.first = value }
            15 -> SuspendBlock(first as CameraComponentHolder, second as FeatureQueryRequest, callback, 15)
            16 -> SuspendBlock(first as InputHandler, second as InputEvent, callback, 16)
            // first may be null for kind 17; the body then skips both the wait and the timestamp.
            17 -> SuspendBlock(first as Long?, second as MutableLongState, callback, 17)
            18 -> SuspendBlock(first as TaskGroup, second as EventSink, callback, 18)
            19 -> SuspendBlock(first as RepositoryHolder, second as String, callback, 19)
            20 -> SuspendBlock(first as RepositoryHolder, second as StoredMessage, callback, 20)
            21 -> SuspendBlock(second as TaskGroup, callback, 21).also { it.first = value }
            // The template's flag is passed on as the captured boolean, not as a started marker.
            22 -> SuspendBlock(flag, first as Connection, second as MutableState<Any?>, callback)
            23 -> SuspendBlock(first as PreferenceStorage, second as Function1<*, *>, callback, 23)
            24 -> SuspendBlock(first as Function2<*, *, *>, second as String, callback, 24)
            25 -> SuspendBlock(first as PointerScope, second as GestureHandler, callback, 25)
            26 -> SuspendBlock(second as AsyncBlock, callback, 26).also { it.first = value }
            27 -> SuspendBlock(first as ConversationViewModel, second as LoadRequest, flag, callback)
            28 -> SuspendBlock(first as Function1<*, *>, second as MutableState<Any?>, callback, 28)
            else -> SuspendBlock(second as File, flag, callback).also { it.first = value }
        }
        // invoke casts this back to SuspendBlock before running it.
        return block as Continuation<Unit>
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // On a resume after a failed dispatch, this rethrows the failure instead of
                // returning Unit.
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val dispatcher = first as EventDispatcher
                    val event = second as Interaction
                    flag = true
                    // Emits the interaction once; a dispatch that finishes without suspending
                    // falls through to Unit.
                    if (dispatcher.dispatch(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                val callback = first as Function1<Any?, Any?>
                val state = second as State<Boolean>
                // Passes true only when the state reads false and the captured flag is true; for
                // example, state false and flag true give true, and state true gives false
                // whatever the flag.
                callback.invoke(!(state.getValue() as Boolean) && flag)
                Unit
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val scope = first as IndexedScope
                    // The index is read from the state at the block's first run, not on resume.
                    val index = StateReaders.readInt(second as MutableState<Any?>)
                    // The scope is taken into a local before first is cleared, so the call below
                    // still has it.
                    first = null
                    flag = true
                    if (scope.goTo(index, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val connection = first as Connection
                    flag = true
                    // The connection is opened once; the attempt is counted only after the open
                    // completes without a failure.
                    if (connection.open(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val attempts = (second as ConnectionStats).attempts
                // Adds one to the attempts counter, for example from 4 to 5; an open that fails on
                // resume throws before this line and is not counted.
                attempts.set(attempts.get() + 1L)
                Unit
            }
            4 -> {
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val transport = first as Transport
                    val connection = second as Connection
                    flag = true
                    // Runs the transport in Send mode with default options and a SessionBlock of
                    // kind 1 built around the connection.
                    if (transport.execute(null, TransportMode.Send, SendOptions.DEFAULT, SessionBlock(connection, null, 1), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            5 -> {
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val scope = first as IndexedScope
                    // The provider's value may be any Number and is narrowed with toInt, so a Long
                    // or Double is truncated to an Int.
                    val index = ((second as IndexProvider).provide() as Number).toInt()
                    first = null
                    flag = true
                    if (scope.goTo(index, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            6 -> {
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val viewModel = first as ConversationViewModel
                    val tooltipShown = viewModel.disappearingTooltipShown
                    // The tooltip flag is written to the state and to preferences only when the
                    // state still reads false.
                    if (!(tooltipShown.getValue() as Boolean)) {
                        tooltipShown.setValue(true)
                        // commit writes the preference synchronously before the load starts.
                        viewModel.preferences.edit().putBoolean("disappearing_tooltip_shown", true).commit()
                    }
                    val loader = second as MessageLoader
                    flag = true
                    // The tooltip step runs before this call on the first run only, because a
                    // resume finds flag true.
                    if (loader.load(LoadPriority.Default, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            7 -> {
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val manager = first as SelectionManager
                    val selection = manager.currentValue().selection
                    // the upper 32 bits hold the selection start
                    val offset = manager.offsets.toTransformed((selection shr 32).toInt())
                    // Throws NullPointerException when the field has no state or no layout yet.
                    val layout = manager.editorState?.layoutResult()!!.layout
                    // Clamping keeps the offset within the text, so 12 in a 10-character text
                    // becomes 10 and still yields a cursor rectangle.
                    val box = layout.boundingBoxAt(Ranges.clamp(offset, 0, layout.input.content.text.length))
                    val requester = second as BringIntoViewRequester
                    flag = true
                    // The requester is asked to bring the rectangle at the selection start into
                    // view, and may suspend while it scrolls.
                    if (requester.reveal(box, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            8 -> {
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val scope = first as PointerScope
                    // The tap handler wraps the selection manager for the tap detection run in
                    // this scope.
                    val handler = TapHandler(second as SelectionManager, 1)
                    flag = true
                    if (TapGestures.detect(scope, null, null, null, handler, this, 7) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            9 -> {
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val context = first as BatchContext
                    val processor = BatchProcessors.instance
                    val items = second as List<*>
                    flag = true
                    // The shared processor instance handles the whole list in the receiver's batch
                    // context.
                    if (processor.process(items, context, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            10 -> {
                ResultChecks.throwOnFailure(result)
                // Returns the block's own result: on a resume it is the resumed value, and on the
                // first run it is whatever the block returns, COROUTINE_SUSPENDED included, so no
                // separate check is needed.
                if (flag) {
                    result
                } else {
                    val block = first as Function2<Any?, Any?, Any?>
                    val value = (second as Payload).value
                    flag = true
                    // The block receives the payload's value and this block as its continuation.
                    block.invoke(value, this)
                }
            }
            11 -> {
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val target = first as AttachTarget
                    val attachment = second as Attachment
                    flag = true
                    // The attachment attaches itself to the receiver target.
                    if (attachment.attachTo(target, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            12 -> {
                ResultChecks.throwOnFailure(result)
                // Like kind 10, this returns the query's own result, directly or through the
                // resume.
                if (flag) {
                    result
                } else {
                    // Builds a query restricted to the captured ids from the store's queries.
                    val query = (first as Store).queries().withIds(second as List<*>)
                    flag = true
                    (query as PreparedQuery).run(this)
                }
            }
            13 -> {
                // The list is read before the failure check, so a failed resume still casts
                // second.
                val items = second as List<*>
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val loader = first as PageLoader
                    // For example, three items give index 4 and an empty list gives index 0.
                    val count = if (!items.isEmpty()) items.size + 1 else 0
                    flag = true
                    if (PageLoader.loadCount(loader, count, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            14 -> {
                // failures of the task are ignored
                if (flag) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                    }
                } else {
                    // Only a failure passed in before the first run escapes, because it is checked
                    // outside the try.
                    ResultChecks.throwOnFailure(result)
                    val task = second as CleanupTask
                    try {
                        // first is cleared and flag set inside the try, just before the task runs,
                        // so an exception thrown by perform is swallowed too.
                        first = null
                        flag = true
                        if (task.perform(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                    }
                }
                Unit
            }
            15 -> {
                // outcome holds the query result, whether it arrives directly from the first run
                // or through a resume.
                var outcome = result
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val holder = (first as CameraComponentHolder).component as CameraGraphHolder
                    val config = (second as FeatureQueryRequest).sessionConfig
                    flag = true
                    // The lock is held only to check that the holder is open and to fetch the
                    // query. check throws IllegalStateException once the holder is closed, and the
                    // query itself runs outside the lock.
                    val checker = synchronized(holder.lock) {
                        check(!holder.closed)
                        ((holder.graph.provider as ValueProvider).get() as SessionContext).featureQuery
                    }
                    // A missing query ends the body through Errors.illegalState without running
                    // any check.
                    if (checker == null) {
                        Errors.illegalState("Required value was null.")
                        return null
                    }
                    outcome = checker.check(config, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The request is read from second again, because locals from the first run are
                // gone after a resume.
                val request = second as FeatureQueryRequest
                val queryResult = outcome as QueryResult
                val code = queryResult.code
                // The stream descriptions are built only when the tag is loggable at the checked
                // level.
                if (CameraLog.isLoggable(3, "CXCP")) {
                    // Gives one list per output group, each holding one size, format and
                    // dynamic-range text per stream.
                    val streams = (request.sessionConfig.outputs as Iterable<OutputGroup>).map { output ->
                        (output.streams as Iterable<StreamSpec>).map { stream ->
                            "size=" + stream.size + ", format=" + FormatNames.nameOf(stream.format) +
                                ", dynamicRangeProfile" + stream.dynamicRangeProfile
                        }
                    }
                    // Code 1 is logged as SUPPORTED, 2 as UNSUPPORTED and anything else as
                    // UNKNOWN.
                    val status = if (code == 1) "SUPPORTED" else if (code == 2) "UNSUPPORTED" else "UNKNOWN"
                    Log.d(
                        "CXCP",
                        "FeatureCombinationQueryImpl#isSupported: result = " + status +
                            " for sessionParameters = " + request.sessionConfig.sessionParameters +
                            " and streams = " + streams,
                    )
                }
                // Returns true only for code 1, so UNSUPPORTED and UNKNOWN both give false.
                queryResult.code == 1
            }
            16 -> {
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val handler = first as InputHandler
                    val event = second as InputEvent
                    flag = true
                    // The handler receives the captured event once; a resume just returns Unit.
                    if (handler.handle(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            17 -> {
                val delay = first as Long?
                ResultChecks.throwOnFailure(result)
                // With a null delay there is no wait, and the state below is left unchanged.
                if (!flag && delay != null) {
                    flag = true
                    // Suspends for the given number of milliseconds before the timestamp is taken.
                    if (Timing.delayMillis(delay, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The timestamp is taken after the wait, so a delay of 300 records a time about
                // 300 ms after the block started.
                if (delay != null) {
                    (second as MutableLongState).longValue = System.currentTimeMillis()
                }
                Unit
            }
            18 -> {
                // The body never completes normally: any resume, success or failure, throws.
                if (flag) {
                    throw ResumeErrors.nothingReturned(result)
                }
                ResultChecks.throwOnFailure(result)
                val group = first as TaskGroup
                val events = group.events
                // The collector forwards the group's events to the captured sink.
                val collector = EventCollector(second as EventSink, group, 6)
                flag = true
                // The subscription's return value is ignored, and the block always reports
                // suspension.
                events.flow.subscribe(collector, this)
                COROUTINE_SUSPENDED
            }
            19 -> {
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    // The store is resolved from the holder on each first run of the block.
                    val store = ((first as RepositoryHolder).lazyStore as LazyRef).resolve() as MessageStore
                    val id = second as String
                    flag = true
                    // Removes the record with the captured id; the block returns Unit once removal
                    // completes.
                    if (store.remove(id, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            20 -> {
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val store = ((first as RepositoryHolder).lazyStore as LazyRef).resolve() as MessageStore
                    val message = second as StoredMessage
                    flag = true
                    // Saves the captured message through the same lazily resolved store that kind
                    // 19 uses.
                    if (store.save(message, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            21 -> {
                // The group is read before the failure check because the finishing step below
                // needs it after a resume.
                val group = second as TaskGroup
                var outcome = result
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val scope = first as CoroutineScope
                    val context = EntryContext(group.settings)
                    // One semaphore of two permits is shared by all jobs started for this group.
                    val permits = Permits(2)
                    // Starts one async job per entry in the receiver scope, each built with the
                    // entry, the semaphore, the shared context and the group.
                    val jobs = (group.entries as Iterable<Entry>).map { entry ->
                        Launching.startAsync(scope, null, null, AsyncBlock(entry, permits, context, group, null, 24), 3)
                    }
                    first = null
                    flag = true
                    // awaitAll gives the results in entry order; an empty entry list yields an
                    // empty list.
                    outcome = CoroutineScopes.awaitAll(jobs, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val results = outcome as List<*>
                // The results are stored on the group and also returned as the block's value.
                group.results = results
                results
            }
            22 -> {
                ResultChecks.throwOnFailure(result)
                // The state is only ever set to true here, and only when the captured flag is true
                // and the connection reports ready.
                if (flag && (first as Connection).isReady()) {
                    (second as MutableState<Any?>).value = true
                }
                Unit
            }
            23 -> {
                val storage = first as PreferenceStorage
                // set while an edit is running, to reject nested edits
                val editing = storage.editing
                // outcome holds the updated preferences, from the first run or from a resume.
                var outcome = result
                // Every exit clears editing, whether the update failed on resume, threw, returned
                // the wrong type or succeeded. The exception is the nested-edit rejection below,
                // which leaves the outer edit's mark in place.
                if (flag) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A block that finds editing already set stops here before touching the store.
                    if (editing.get() == true) {
                        Errors.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        return null
                    }
                    editing.set(true)
                    try {
                        val store = storage.store
                        val edit = EditBlock(second as Function1<*, *>, null)
                        flag = true
                        // The caller's function is wrapped in an edit block and then a transform
                        // block for the store's update, which yields the new preferences.
                        outcome = store.update(TransformBlock(edit, null, 2), this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                }
                val snapshot = try {
                    // A result that is not Preferences throws ClassCastException after editing is
                    // cleared.
                    outcome as Preferences
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                editing.set(false)
                snapshot
            }
            24 -> {
                ResultChecks.throwOnFailure(result)
                // As in kind 10, this passes through the block's own result or the resumed value.
                if (flag) {
                    result
                } else {
                    val block = first as Function2<Any?, Any?, Any?>
                    val text = second as String
                    flag = true
                    // The block receives the captured text and this block as its continuation.
                    block.invoke(text, this)
                }
            }
            25 -> {
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val scope = first as PointerScope
                    // The gesture block wraps the captured handler and is run once per gesture by
                    // the loop.
                    val gesture = GestureBlock(second as GestureHandler, null, 0)
                    flag = true
                    if (GestureLoops.forEachGesture(scope, gesture, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            26 -> {
                if (flag) {
                    // Like kind 18, this never returns a value; a resume throws.
                    throw ResumeErrors.nothingReturned(result)
                }
                ResultChecks.throwOnFailure(result)
                val area = first as CoroutineScope
                val block = second as AsyncBlock
                flag = true
                // The runner's result is ignored, and the block always reports suspension.
                GestureRunner.run(area, block, this)
                COROUTINE_SUSPENDED
            }
            27 -> {
                ResultChecks.throwOnFailure(result)
                val viewModel = first as ConversationViewModel
                val request = second as LoadRequest
                // False once the conversation or the load generation has changed since the
                // request. For example, request generation 5 against current generation 6 gives
                // false even when the flag is true.
                viewModel.currentConversationId() == request.conversationId &&
                    viewModel.loadState.generation.get() == request.generation && flag
            }
            28 -> {
                ResultChecks.throwOnFailure(result)
                if (!flag) {
                    val action = first as Function1<Any?, Any?>
                    flag = true
                    // The action runs once with this block as its continuation.
                    if (action.invoke(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (second as MutableState<Any?>).value = true
                Unit
            }
            else -> {
                // Reads a poster frame and duration from the captured video file without
                // suspending, and returns PosterFrame in every case.
                ResultChecks.throwOnFailure(result)
                // A new retriever is made for each run and released in finally.
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource((second as File).absolutePath)
                    val bitmap: Bitmap? = if (flag) {
                        // The frame is the closest sync frame at time 0, scaled to fit within
                        // MAX_DIMENSION on both sides; with flag false no frame is read.
                        retriever.getScaledFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, MAX_DIMENSION, MAX_DIMENSION)
                    } else {
                        null
                    }
                    val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    // The duration is parsed in base 10; a missing or unparseable value gives 0.
                    val longValue = duration?.let { NumberParsing.parseLongOrNull(10, it) } ?: 0L
                    PosterFrame(bitmap, longValue)
                } catch (e: Throwable) {
                    // Any failure, such as an unreadable file, gives an empty poster with no
                    // bitmap and duration 0.
                    Log.w("MediaVideoBubble", "poster extract failed", e)
                    PosterFrame(null, 0L)
                } finally {
                    try {
                        // Errors from release are swallowed, so they cannot replace the returned
                        // poster.
                        retriever.release()
                    } catch (_: Throwable) {
                    }
                }
            }
        }
    }

    /**
     * Each call builds a fresh block with create and runs its first step with Unit. Kinds 1 and 22
     * always return Unit, kinds 18 and 26 always return COROUTINE_SUSPENDED, and all other kinds
     * return what their body returns, COROUTINE_SUSPENDED included.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val block = create(receiver, completion as Continuation<*>) as SuspendBlock
        return when (kind.toInt()) {
            1, 22 -> {
                block.invokeSuspend(Unit)
                Unit
            }
            18, 26 -> {
                block.invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> block.invokeSuspend(Unit)
        }
    }

    companion object {
        /**
         * Largest width and height, in pixels, of the poster frame that the kind 29 body extracts.
         */
        private const val MAX_DIMENSION: Int = 1280
    }
}


/** SuspendBlock 26's captured value: the session controller whose list is held (SessionController.start). */
typealias AsyncBlock = SessionController

/**
 * The session's hold (SuspendBlock 26, launched by SessionController.start once a gesture with two or more pointers
 * begins, AttachmentSampleCollector): the controller's list takes the scroll at a priority that the user's own
 * scrolling cannot pre-empt and keeps it until the job is cancelled (SessionController.stop, which then puts the list
 * back where the session found it), so the list stands still under the fingers. It never returns; [area] is the job's
 * scope (the body hands it on); the hold runs in the job's context through [continuation].
 */
object GestureRunner {
    @JvmStatic
    fun run(area: CoroutineScope, block: AsyncBlock, continuation: Continuation<Any?>): Any? {
        // awaitCancellation inside scroll keeps the scroll lock until the job is cancelled; the
        // CancellationException then ends the scroll.
        val hold: suspend () -> Unit = {
            block.host.scroll(androidx.compose.foundation.MutatePriority.PreventUserInput) {
                kotlinx.coroutines.awaitCancellation()
            }
        }
        // The continuation is resumed only with the hold's failure, because the hold never
        // completes normally.
        return hold.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * Kind 13 (DragRecognizer 10, once its handle is released): the grid scrolls to [index] (one past
 * the items it was handed, 0 for none), as the state machine calls it with its own continuation.
 */
private fun PageLoader.Companion.loadCount(loader: PageLoader, index: Int, continuation: Continuation<Any?>): Any? =
    suspend { loader.scrollToItem(index) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * The holder kinds 19 and 20 run against: AttachmentResolver in the role whose startLoading launches
 * kind 19 with itself as the holder, its primary being the coroutine scope the work runs in
 * (startLoading casts it so) and its secondary the store the work goes to, made on first use
 * ([lazyStore]).
 */
typealias RepositoryHolder = AttachmentResolver

/** The holder's store, not yet made: kinds 19 and 20 resolve it on each first run. */
val AttachmentResolver.lazyStore: Any?
    get() = secondary

/*
 * Kind 7 brings a text field's selection start into view, as a text field does when it gains focus: the
 * start, mapped through the field's offset mapping, gives the box of the laid-out text that the requester
 * shows. Its names are Compose's TextFieldSelectionManager's and the field state's own.
 */

/** The selection packed as TextRange packs it (start in the upper 32 bits). */
private infix fun androidx.compose.ui.text.TextRange.shr(bitCount: Int): Long = IntUtils.pack(start, end) shr bitCount

/**
 * Maps offsets in the field's original text to offsets in the transformed text the layout holds.
 */
private val SelectionManager.offsets: androidx.compose.ui.text.input.OffsetMapping
    get() = offsetMapping

/** The field's state (its layout), null before the field is laid out. */
private val SelectionManager.editorState: androidx.compose.foundation.text.LegacyTextFieldState?
    get() = state

/**
 * Null until the field has been laid out; kind 7's non-null assertion then throws.
 */
private fun androidx.compose.foundation.text.LegacyTextFieldState.layoutResult(): androidx.compose.foundation.text.TextLayoutResultProxy? =
    layoutResult

/**
 * Gives the plain layout result that the proxy wraps.
 */
private val androidx.compose.foundation.text.TextLayoutResultProxy.layout: androidx.compose.ui.text.TextLayoutResult
    get() = value

/**
 * The offset must lie within the laid-out text, which is why kind 7 clamps it before calling this.
 */
private fun androidx.compose.ui.text.TextLayoutResult.boundingBoxAt(offset: Int): androidx.compose.ui.geometry.Rect =
    getCursorRect(offset)
