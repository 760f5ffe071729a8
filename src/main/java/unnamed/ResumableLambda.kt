/*
 * Runs thirty suspending blocks through one resumable class: kinds 0 to 28, plus a last block for
 * any other kind. A kind byte picks the block, and three untyped slots and a Boolean hold its
 * values. A caller invokes an instance with a receiver and a continuation; invoke asks create for
 * a fresh copy holding that receiver, then drives the copy's invokeSuspend. A block that suspends
 * first stashes what it needs in a slot and sets started, so the resume with the call's result
 * takes the started branch and finishes. The helpers after the class adapt preference storage,
 * bitmap decoding, DNS lookup and a counter to the shapes the kinds call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.DnsResolver
import android.net.NetworkRequest
import android.util.Log
import dev.ipf.marmotkit.AppGroupRecordFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.NotificationSettingsFfi
import dev.ipf.marmotkit.RelayHealthFfi
import dev.ipf.whitenoise.android.R
import dev.ipf.whitenoise.android.notifications.NotificationReplyWorker
import java.io.File
import java.net.InetAddress
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import unnamed.Nip05Client as NameResolver
import unnamed.PreferenceStorage as SequenceStore
// Kind 15 reads the kept forward from the pending forward store (DraftStoreProvider hands one out).
import unnamed.PendingForwardStore as DraftStore
import androidx.datastore.preferences.core.Preferences as ThreadLike
// Kind 22's watched list (javaD's ScreenController is a screen's selection handler, another shape).
import unnamed.ListScrollSource as ScreenController
import unnamed.CoreAccountRef as AccountRef
import unnamed.MainShellViewModel
import unnamed.MainShellViewModel as ChatController
import androidx.work.Constraints
import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
/** produceState's scope, the receiver of kinds 2, 6, 18 and 28 (EmojiPickerKt's loader through AppLockStore.produceItems); other files' ChatSubscription is another class. */
private typealias ChatSubscription = androidx.compose.runtime.ProduceStateScope<Any?>
/**
 * Kinds 5, 11 and 16 use started as a Boolean captured at construction, not as a resume marker,
 * and create copies it across. Every other kind starts with it false and sets it just before it
 * suspends.
 */
class ResumableLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    // Set once at construction; create, invoke and invokeCase all switch on it, and any value
    // outside 0 to 28 runs the flow-forwarding block at the end.
    val kind: Byte
    // Holds the receiver for kinds 4, 9, 10, 18, 20, 23, 25 and the last kind, and a captured
    // value for others. Kinds 1, 2, 6, 12 and 26 stash their target state or scope here across the
    // suspension. Kinds 4, 9, 18 and 20 null it before suspending, which drops that reference
    // while suspended.
    var primary: Any? = null
    // Holds the receiver for kinds 2, 6 and 27. Kinds 2 and 6 move it to primary and clear this
    // slot before suspending, while kind 27 keeps its scope here across every select.
    var secondary: Any? = null
    // The third captured value, fixed after construction; most kinds keep a target state, a
    // callback or a configuration here.
    val tertiary: Any?
    var started: Boolean = false

    // Used by kinds 2, 6 and 27, whose only captured value is the third slot; create fills the
    // receiver slot right after building them.
    constructor(third: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        tertiary = third
    }

    // Leaves primary null. Kinds 1, 12 and 26 later stash their target state there, and kinds 4,
    // 9, 10, 18, 20, 23, 25 and the last kind get the receiver there from create.
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        secondary = second
        tertiary = third
    }

    // Used by kinds 3, 7, 8, 13, 14, 15, 17, 19, 21, 22, 24 and 28, which need all three captured
    // values; create ignores the receiver for every one of them.
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    // Kind 5 only: the flag later chooses between running the action and hiding the visibility
    // state.
    constructor(model: GroupChatModel?, flag: Boolean, action: Function0<*>?, state: MutableState<Any?>?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 5
        primary = model
        this.started = flag
        secondary = action
        tertiary = state
    }

    // Kinds 11 and 16: the flag is a captured input, and create passes it on unchanged.
    constructor(flag: Boolean, first: Any?, second: Any?, state: MutableState<Any?>?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.started = flag
        primary = first
        secondary = second
        tertiary = state
    }

    // Kind 0 only; the argument order differs from the slot order, so the camera settings land in
    // secondary and the map in tertiary.
    constructor(navigationSession: NavigationSession?, completion: Continuation<Any?>?, cameraSettings: CameraSettings?, map: Map<*, *>?) : super(2, completion) {
        kind = 0
        primary = navigationSession
        secondary = cameraSettings
        tertiary = map
    }

    // Builds the fresh instance that invoke runs. It re-reads the captured slots, casts them to
    // the types that kind expects and, for kinds that take a receiver, stores value in the slot
    // the block reads. The copy starts with started false, except kinds 5, 11 and 16, which carry
    // the captured flag, so a copy runs its block from the top. A slot holding the wrong type
    // fails here with a cast exception rather than inside the block.
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val k = kind; val third = tertiary

        return when (k.toInt()) {
            0 -> ResumableLambda(primary as NavigationSession?, completion, secondary as CameraSettings?, third as Map<*, *>?)
            // Kind 1's primary is not copied; it only ever holds the stashed target state, which
            // the copy stashes again when it starts.
            1 -> ResumableLambda(secondary as AccountManager?, third as MutableState<Any?>?, completion, 1)
            2 -> ResumableLambda(third as Context?, completion, 2).also { it.secondary = value }
            3 -> ResumableLambda(primary as SuspendAction?, secondary as ActionTarget?, third as DoneCallback?, completion, 3)
            4 -> ResumableLambda(secondary as String?, third as AppGroupRecordFfi?, completion, 4).also { it.primary = value }
            5 -> ResumableLambda(primary as GroupChatModel?, started, secondary as Function0<*>?, third as MutableState<Any?>?, completion)
            6 -> ResumableLambda(third as File?, completion, 6).also { it.secondary = value }
            // Passes tertiary uncast: kind 7's third slot is the default returned for an absent
            // key, so it may be of any type.
            7 -> ResumableLambda(primary as SequenceStore?, secondary as ReplyKey?, tertiary, completion, 7)
            8 -> ResumableLambda(primary as SequenceStore?, secondary as ReplyKey?, third as Long?, completion, 8)
            9 -> ResumableLambda(secondary as String?, third as DnsResolver?, completion, 9).also { it.primary = value }
            10 -> ResumableLambda(secondary as Function2<*, *, *>?, third as ResultCallback?, completion, 10).also { it.primary = value }
            11 -> ResumableLambda(started, primary as MainShellViewModel?, secondary as String?, third as MutableState<Any?>?, completion, 11)
            12 -> ResumableLambda(secondary as ByteArray?, third as MutableState<Any?>?, completion, 12)
            13 -> ResumableLambda(primary as String?, secondary as File?, third as ProgressListener?, completion, 13)
            14 -> ResumableLambda(primary as ProgressCallback?, secondary as MutableState<Any?>?, third as MutableIntState?, completion, 14)
            15 -> ResumableLambda(primary as AccountManager?, secondary as GroupChatModel?, third as MutableState<Any?>?, completion, 15)
            16 -> ResumableLambda(started, primary as Function1<*, *>?, secondary as MutableState<Any?>?, third as MutableState<Any?>?, completion, 16)
            17 -> ResumableLambda(primary as AccountHandle?, secondary as MediaItem2?, third as Function1<*, *>?, completion, 17)
            18 -> ResumableLambda(secondary as StorageProvider?, third as MutableState<Any?>?, completion, 18).also { it.primary = value }
            19 -> ResumableLambda(primary as AccountRepository?, secondary as AccountRef?, third as String?, completion, 19)
            20 -> ResumableLambda(secondary as AccountRepository?, third as AccountRef?, completion, 20).also { it.primary = value }
            21 -> ResumableLambda(primary as Function0<*>?, secondary as Function0<*>?, third as Function1<*, *>?, completion, 21)
            22 -> ResumableLambda(primary as ScreenController?, secondary as ListPosition?, third as MutableState<ListPosition?>?, completion, 22)
            23 -> ResumableLambda(secondary as Constraints?, third as NetworkConstraintTracker?, completion, 23).also { it.primary = value }
            24 -> ResumableLambda(primary as Context?, secondary as NotificationTarget?, third as String?, completion, 24)
            25 -> ResumableLambda(secondary as PresenceSource?, third as BooleanHolder?, completion, 25).also { it.primary = value }
            26 -> ResumableLambda(secondary as String?, third as MutableState<Any?>?, completion, 26)
            27 -> ResumableLambda(third as ProcessingQueue?, completion, 27).also { it.secondary = value }
            28 -> ResumableLambda(primary as ChatSubscription?, secondary as ObjectHolder?, third as MutableState<Any?>?, completion, 28)
            else -> ResumableLambda(secondary as Flow<Any?>?, third as Transformer?, completion, 29).also { it.primary = value }
        }
    }

    // Runs a fresh copy from create, with the receiver cast to the type that kind reads. Kinds 5,
    // 11 and 16 return Unit whatever invokeSuspend gave. Every other kind returns invokeSuspend's
    // value, which may be COROUTINE_SUSPENDED for the caller to pass up.
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val completion = continuation as Continuation<Any?>
        return when (kind.toInt()) {
            2, 6, 18 -> (create(receiver as ChatSubscription?, completion) as ResumableLambda).invokeSuspend(Unit)
            4 -> (create(receiver as MarmotInterface?, completion) as ResumableLambda).invokeSuspend(Unit)
            5, 11, 16 -> {
                (create(receiver as CoroutineScope?, completion) as ResumableLambda).invokeSuspend(Unit)
                Unit
            }
            20 -> (create(receiver as String?, completion) as ResumableLambda).invokeSuspend(Unit)
            23 -> (create(receiver as ProducerScope<Any?>?, completion) as ResumableLambda).invokeSuspend(Unit)
            25 -> (create(receiver as List<*>?, completion) as ResumableLambda).invokeSuspend(Unit)
            in 0..28 -> (create(receiver as CoroutineScope?, completion) as ResumableLambda).invokeSuspend(Unit)
            else -> (create(receiver as FlowCollector<Any?>?, completion) as ResumableLambda).invokeSuspend(Unit)
        }
    }

    // Serves both as the first entry, with Unit, and as the resume entry, with the suspended
    // call's outcome; invokeCase tells them apart by started, except in kinds 5, 11 and 16.
    override fun invokeSuspend(result: Any?): Any? = invokeCase(result)

    // Each suspending branch follows one shape. On first entry it checks result, stashes what it
    // needs and sets started, then either returns COROUTINE_SUSPENDED or falls through with the
    // call's immediate value. On resume it rethrows a failed result through rethrowIfFailed and
    // carries on from the same point. Setting started before the call matters: a resume that still
    // found it false would run the call a second time.
    private fun invokeCase(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                when {
                    // The resume path returns the awaited value unchanged as the block's result.
                    started -> { CoroutineUtils.rethrowIfFailed(result); return result }
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        // Submits the camera settings and map to the session's executor and awaits
                        // the Deferred it hands back, so the block's result is whatever the
                        // submitted work produces.
                        val pending = (primary as NavigationSession).executor().submit(secondary as CameraSettings?, tertiary as Map<*, *>?)
                        started = true
                        return (pending as Deferred<*>).await(this)
                    }
                }
            }

            1 -> {
                val target: MutableState<Any?>
                val health: Any?
                when {
                    started -> {
                        // On resume the target state comes back from primary, where it was stashed
                        // before the fetch.
                        target = primary as MutableState<Any?>
                        CoroutineUtils.rethrowIfFailed(result)
                        health = result
                    }
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        target = tertiary as MutableState<Any?>
                        val manager = secondary as AccountManager
                        // Builds the relay-health request that the manager runs in the background;
                        // the fetch returns either the health or COROUTINE_SUSPENDED.
                        val check = CounterLambda(2, null, 1)
                        primary = target
                        started = true
                        health = manager.fetchRelayHealth(check, this)
                        if (health === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                // Both paths meet here, so the state is written once, after the fetch finishes. A
                // failed fetch throws through rethrowIfFailed and leaves the state as it was.
                target.value = health as RelayHealthFfi?
                return Unit
            }

            2 -> {
                val scope: ChatSubscription
                val loaded: Any?
                when {
                    started -> {
                        scope = primary as ChatSubscription
                        CoroutineUtils.rethrowIfFailed(result)
                        loaded = result
                    }
                    else -> {
                        // On first entry the receiver scope sits in secondary. Moving it to
                        // primary and clearing secondary leaves one reference while suspended, and
                        // the resume branch reads it back from there.
                        scope = secondary as ChatSubscription
                        CoroutineUtils.rethrowIfFailed(result)
                        val background = AppDispatchers.background
                        val dispatcher = SharedDispatcher.instance
                        val loader = ContextLoadLambda(tertiary as Context?, null, 2)
                        secondary = null
                        primary = scope
                        started = true
                        // Runs the context loader on the shared dispatcher, then publishes its
                        // result as the produced state's value on either path.
                        loaded = CoroutineBuilders.withContext(dispatcher, loader, this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                scope.value = loaded
                return Unit
            }

            3 -> {
                when {
                    started -> CoroutineUtils.rethrowIfFailed(result)
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        // Kind 3 runs the action against its target, then calls the done callback.
                        // A failure in the action throws before the callback, so onDone runs only
                        // after a finished action.
                        val action = primary as SuspendAction
                        val target = secondary as ActionTarget?
                        started = true
                        // Returns while the action is suspended; on resume, or when the action
                        // finishes without suspending, control reaches the done callback.
                        if (action.run(target, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                (tertiary as DoneCallback?)?.onDone()
                return Unit
            }

            4 -> {
                // Reads the interface into a local before primary is cleared, so the download
                // lambda below still holds it.
                val marmot = primary as MarmotInterface?
                when {
                    started -> { CoroutineUtils.rethrowIfFailed(result); return result }
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        val url = secondary as String?
                        if (url != null) {
                            val groupIdHex = (tertiary as AppGroupRecordFfi).groupIdHex
                            primary = null
                            started = true
                            // Starts the download in this continuation without interception and
                            // returns its value or COROUTINE_SUSPENDED directly; the resume branch
                            // hands the download's result back unchanged.
                            return (suspend { marmot!!.downloadGroupBlossomImage(url, groupIdHex) })
                                .startCoroutineUninterceptedOrReturn(this)
                        } else Logger2.illegalState("Required value was null.")
                        // A null URL reaches Logger2.illegalState, and the block then returns null
                        // without starting any download.
                        return null
                    }
                }
            }

            5 -> {
                CoroutineUtils.rethrowIfFailed(result)
                val visible = tertiary as MutableState<Any?>
                // Acts only when the visibility state is true and the model still has pending
                // items; otherwise nothing changes. Example: visible true, two pending items and
                // flag true runs the action; the same with flag false sets the state to false.
                if (visible.value as Boolean && !(primary as GroupChatModel).pendingItems().isEmpty()) {
                    if (started) {
                        (secondary as Function0<*>).invoke()
                    } else {
                        visible.value = false
                    }
                }
                return Unit
            }

            6 -> {
                val scope: ChatSubscription
                var image: DecodedImage? = null
                when {
                    started -> {
                        scope = primary as ChatSubscription
                        CoroutineUtils.rethrowIfFailed(result)
                        image = result as DecodedImage?
                    }
                    else -> {
                        scope = secondary as ChatSubscription
                        CoroutineUtils.rethrowIfFailed(result)
                        val source = tertiary as File?
                        if (source != null) {
                            val dispatcher = AppDispatchers.background
                            val decode = DecodeImageLambda(source, null, 1)
                            secondary = null
                            primary = scope
                            started = true
                            val decoded = CoroutineBuilders.withContext(dispatcher, decode, this)
                            if (decoded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            image = decoded as DecodedImage?
                        }
                    }
                }
                // A null file, or a decode that gives null, writes null into the produced state.
                scope.value = image
                return Unit
            }

            7 -> {
                val loaded: Any?
                when {
                    started -> { CoroutineUtils.rethrowIfFailed(result); loaded = result }
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        // Takes the first preferences snapshot from the DataStore's flow; a null
                        // snapshot falls through to the default below.
                        val data = ((primary as SequenceStore).store.core as DataStoreCore).data()
                        started = true
                        loaded = CoroutineUtils.firstOrNull(data, this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                val preferences = loaded as ThreadLike?
                if (preferences != null) {
                    val key = secondary as ReplyKey
                    var stored = preferences.preferenceMap.get(key)
                    // Hand out a copy so callers cannot change the stored bytes.
                    if (stored is ByteArray) stored = Arrays.copyOf(stored, stored.size)
                    // Example: a key that is absent from the snapshot, or a null snapshot, returns
                    // tertiary; a key holding a Long returns that Long.
                    if (stored != null) return stored
                }
                return tertiary
            }

            8 -> {
                when {
                    started -> { CoroutineUtils.rethrowIfFailed(result); return result }
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        val store = (primary as SequenceStore).store
                        // Builds the edit that writes the Long under the key, and updateData
                        // applies it to a mutable copy of the preferences. The edit unwraps value
                        // with !!, so a null value throws when the edit runs. updateData's value
                        // or COROUTINE_SUSPENDED is returned directly.
                        val update = UploadCallable(secondary as ReplyKey?, tertiary as Long?, null, 21)
                        started = true
                        return store.updateData(RoutingBlock(update, null, 2), this)
                    }
                }
            }

            9 -> {
                // The receiver scope is where both lookup jobs run; primary is cleared once they
                // are launched.
                val scope = primary as CoroutineScope?
                val resolved: Any?
                when {
                    started -> { CoroutineUtils.rethrowIfFailed(result); resolved = result }
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        // Looks up two record types with one async job each in the receiver scope,
                        // so both queries run at once; awaitAll resumes with the two answers.
                        val families = CollectionSupport.listOf(arrayOf(1, 28))
                        val host = secondary as String?
                        val resolver = tertiary as DnsResolver?
                        val lookups = ArrayList<Any?>(CollectionSizes.collectionSizeOrDefault(families, 10))
                        for (family in families as Iterable<Number>) {
                            val familyValue = family.toInt()
                            lookups.add(CoroutineBuilders.async(scope, null, null, ResolveLambda(host, familyValue, resolver, null, 1), 3))
                        }
                        primary = null
                        started = true
                        resolved = CollectionSupport.awaitAll(lookups, this)
                        if (resolved === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                val addresses = ArrayList<Any?>()
                // Flattens each lookup's address array into one list; an empty array from a lookup
                // that found nothing adds nothing.
                for (batch in resolved as Iterable<Array<InetAddress>>) {
                    CollectionAppend.addAll(addresses, ArraySupport.asList(batch))
                }
                // Removes duplicate addresses, then turns an empty result into null. Example:
                // answers [a, b] and [b] give the two addresses a and b; two empty answers give
                // null.
                var unique: Collection<*>? = IterableSupport.toList(IterableSupport.toSet(addresses))
                if (unique!!.isEmpty()) {
                    unique = null
                }
                // The caller gets an array of addresses, or null when neither lookup found one.
                return (unique as Collection<InetAddress>?)?.toTypedArray()
            }

            10 -> {
                val callback = tertiary as ResultCallback?
                var scope: CoroutineScope? = null
                // Reads the scope only on first entry; on resume the block has already run, so
                // only its outcome is needed.
                if (!started) {
                    CoroutineUtils.rethrowIfFailed(result)
                    scope = primary as CoroutineScope?
                }
                // The try also covers the resumed outcome, so a failure delivered on resume
                // reaches the callback instead of the caller. CancellationException is caught
                // before Throwable so that it maps to onCancel. Every outcome ends with Unit.
                try {
                    val value: Any?
                    if (started) {
                        CoroutineUtils.rethrowIfFailed(result)
                        value = result
                    } else {
                        val block = secondary as Function2<Any?, Any?, Any?>
                        started = true
                        value = block.invoke(scope, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    callback!!.onSuccess(value)
                } catch (e: CancellationException) {
                    callback!!.onCancel()
                } catch (e: Throwable) {
                    callback!!.onError(e)
                }
                return Unit
            }

            11 -> {
                CoroutineUtils.rethrowIfFailed(result)
                // Runs when the observed chat item is null or the captured flag is set; with a
                // non-null item and the flag false, nothing happens.
                if ((tertiary as ObservableValue).value as ChatListItem? == null || started) {
                    val controller = primary as ChatController
                    val accountRef = secondary as String?
                    val savedState = controller.savedState
                    val selectedChat = controller.selectedChat
                    // While a restore is pending and no chat is selected, the selection is left as
                    // it is; otherwise it is either saved or cleared.
                    if (!controller.restorePending || selectedChat.value != null) {
                        var groupIdHex: String? = null
                        val current = selectedChat.value as ChatListItem?
                        if (current != null) {
                            val group = current.group
                            if (group != null) {
                                groupIdHex = group.groupIdHex
                            }
                        }
                        // Saving needs both the account reference and the selected chat's group
                        // id. The controller fields, the pending flag and both saved-state keys
                        // are then written together; if either value is missing, the selection is
                        // cleared instead.
                        if (groupIdHex != null && accountRef != null) {
                            controller.selectedAccountRef = accountRef
                            controller.selectedGroupId = groupIdHex
                            controller.restorePending = false
                            savedState.set("main_shell_selected_account_ref", accountRef)
                            savedState.set("main_shell_selected_group_id", groupIdHex)
                        } else {
                            controller.clearSelection()
                        }
                    }
                }
                return Unit
            }

            12 -> {
                val target: MutableState<Any?>
                var bitmap: Bitmap? = null
                when {
                    started -> {
                        target = primary as MutableState<Any?>
                        CoroutineUtils.rethrowIfFailed(result)
                        bitmap = result as Bitmap?
                    }
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        target = tertiary as MutableState<Any?>
                        // Null bytes skip decoding and write null to the target; otherwise
                        // decoding runs on the background dispatcher.
                        val bytes = secondary as ByteArray?
                        if (bytes != null) {
                            val dispatcher = AppDispatchers.background
                            val decode = DecodeBitmapLambda(bytes, null, 2)
                            primary = target
                            started = true
                            val decoded = CoroutineBuilders.withContext(dispatcher, decode, this)
                            if (decoded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            bitmap = decoded as Bitmap?
                        }
                    }
                }
                // Both paths meet here; a decode that gives null also writes null.
                target.value = bitmap
                return Unit
            }

            13 -> {
                when {
                    started -> CoroutineUtils.rethrowIfFailed(result)
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        val downloader = FileDownloader.instance
                        val url = primary as String?
                        val destination = secondary as File?
                        val listener = tertiary as ProgressListener?
                        started = true
                        // Downloads the URL to the destination, reporting progress to the
                        // listener; the block's result is Unit whether or not the download
                        // suspended.
                        if (downloader.download(url, destination, listener, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            14 -> {
                // Counter2 is both the gate and the output: entries are counted only while it
                // reads 0.
                val counter = tertiary as Counter2
                val count: Any?
                when {
                    started -> { CoroutineUtils.rethrowIfFailed(result); count = result }
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        val fileState: State<Any?> = secondary as MutableState<Any?>
                        val runner = SharedRunners.shared
                        // Counting needs a set file and a counter still at 0, so a counter that is
                        // already filled is not recounted and a missing file leaves it as it is.
                        val file = fileState.value as File?
                        if (file == null || counter.current() != 0) {
                            return Unit
                        }
                        val callback = primary as ProgressCallback
                        started = true
                        count = FileInspector.instance.countEntries(file, this)
                        if (count === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                // A count of 0 leaves the counter at 0, so a later run with a file counts again.
                // Example: 12 entries set the counter to 12, and later runs then return early.
                val total = (count as Number).toInt()
                if (total > 0) {
                    val runner = SharedRunners.shared
                    counter.update(total)
                }
                return Unit
            }

            15 -> {
                // The action starts as Discard and is only narrowed. A draft for another group or
                // account is ignored. A draft for this chat is restored only when its account, and
                // its origin account if it has one, are still known to the manager. Any other
                // matching draft is discarded.
                var action = ForwardDraftAction.Discard
                val ignore = ForwardDraftAction.Ignore
                val chat = secondary as GroupChatModel?
                val manager = primary as AccountManager
                val drafts = manager.forwardDrafts
                val loaded: Any?
                when {
                    started -> { CoroutineUtils.rethrowIfFailed(result); loaded = result }
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        started = true
                        // Loads the pending forward draft from the provided store; null means
                        // nothing is pending, and the block ends with Unit.
                        loaded = ((drafts.storeProvider as DraftStoreProvider).get() as DraftStore).loadPending(this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                val draft = loaded as ForwardInfo?
                if (draft != null) {
                    // A loaded draft needs a chat, since chat is unwrapped with !!.
                    val groupIdHex = chat!!.group().groupIdHex
                    val accountRef = chat.accountRef
                    val draftAccount = draft.accountRef
                    // Example: a draft for group X and account A, opened in group X with account A
                    // while A is no longer known, keeps Discard; the same draft with A known but
                    // an unknown origin B also keeps Discard.
                    if (!TextMatch.matches(draft.groupKey, groupIdHex) || !Equality.areEqual(draftAccount, accountRef)) {
                        action = ignore
                    } else if (AccountChecks.hasAccount(manager, draftAccount)) {
                        val origin = draft.originAccountRef
                        if (origin == null || AccountChecks.hasAccount(manager, origin)) {
                            action = ForwardDraftAction.Restore
                        }
                    }
                    // Dispatches by ordinal: 0 puts the draft into the state, 1 does nothing, 2
                    // discards the draft by id and shows a toast, and any other value reaches
                    // Unreachable.fail.
                    val ordinal = action.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Unreachable.fail()
                                return null
                            }
                            drafts.discard(draft.id)
                            AccountManager.showToast(manager, R.string.forward_restore_discarded)
                        }
                    } else {
                        (tertiary as MutableState<Any?>).value = draft
                    }
                }
                return Unit
            }

            16 -> {
                CoroutineUtils.rethrowIfFailed(result)
                // With the captured flag false, both states are reset and the callback is called
                // with null; with it true nothing happens.
                if (!started) {
                    (secondary as MutableState<Any?>).value = false
                    (tertiary as MutableState<Any?>).value = null
                    (primary as Function1<Any?, Any?>).invoke(null)
                }
                return Unit
            }

            17 -> {
                when {
                    started -> { CoroutineUtils.rethrowIfFailed(result); return result }
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        val handle = primary as AccountHandle
                        // Runs the media task through the handle's keyed runner, with the item as
                        // key; the runner's value or COROUTINE_SUSPENDED is returned directly, and
                        // the resume hands back the result.
                        val runner = handle.runner as KeyedRunner
                        val item = secondary as MediaItem2?
                        val task = MediaTaskLambda(tertiary as Function1<*, *>?, handle, item, null, 11)
                        started = true
                        return runner.run(item, task, this)
                    }
                }
            }

            18 -> {
                val scope = primary as ChatSubscription?
                when {
                    started -> CoroutineUtils.rethrowIfFailed(result)
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        val provider = secondary as StorageProvider?
                        val state = tertiary as MutableState<Any?>?
                        val reader = StateReaderLambda(state, 20)
                        val comparator = ComparatorLambda(2, null, 1)
                        val collector = ValueCollector(scope, 0)
                        primary = null
                        started = true
                        // Collects changes from the provider, with the state reader and the
                        // comparator, and sends each change into the produced state through the
                        // collector. The collector already holds the scope, so primary is cleared
                        // before suspending.
                        if (FlowHelpers.collectChanges(provider, reader, comparator, collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            19 -> {
                when {
                    started -> { CoroutineUtils.rethrowIfFailed(result); return result }
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        val service = (primary as AccountRepository).service
                        val accountRef = secondary as AccountRef?
                        val name = tertiary as String?
                        started = true
                        // Kind 19 is the fetch that kind 20 runs on the shared dispatcher; on its
                        // own it returns the service's value or COROUTINE_SUSPENDED.
                        return service.fetch(accountRef, name, this)
                    }
                }
            }

            20 -> {
                val name = primary as String?
                when {
                    started -> { CoroutineUtils.rethrowIfFailed(result); return result }
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        val background = AppDispatchers.background
                        val dispatcher = SharedDispatcher.instance
                        // Builds a kind-19 lambda with no completion, passing the receiver name as
                        // its third value, and runs it through withContext so that the fetch
                        // happens on the shared dispatcher.
                        val fetch = ResumableLambda(secondary as AccountRepository?, tertiary as AccountRef?, name, null, 19)
                        primary = null
                        started = true
                        return CoroutineBuilders.withContext(dispatcher, fetch, this)
                    }
                }
            }

            21 -> {
                val settings: Any?
                when {
                    started -> { CoroutineUtils.rethrowIfFailed(result); settings = result }
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        // Both gates must return true before anything loads; either one false
                        // returns null at once. Example: first gate true and second false gives
                        // null without calling the loader.
                        if (!((primary as Function0<*>).invoke() as Boolean) || !((secondary as Function0<*>).invoke() as Boolean)) {
                            return null
                        }
                        val load = tertiary as Function1<Any?, Any?>
                        started = true
                        settings = load.invoke(this)
                        if (settings === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                // An immediate or resumed value is cast to the settings type, so the loader must
                // produce NotificationSettingsFfi or null.
                return settings as NotificationSettingsFfi?
            }

            22 -> {
                val controller = primary as ScreenController?
                when {
                    started -> CoroutineUtils.rethrowIfFailed(result)
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        // Turns the controller's readings into a snapshot flow and collects it
                        // with the scroll sync, which gets the list position and the position
                        // state.
                        val flow = SnapshotFlows.snapshotFlow(WrapperLambda(controller, 20))
                        val sync = ScrollSyncLambda(controller, secondary as ListPosition?, tertiary as MutableState<ListPosition?>?, 5)
                        started = true
                        val collected = flow.collect(FlowCollectorAdapter(sync, 18), this)
                        // Any immediate result of collect becomes Unit; only a suspension is
                        // passed up.
                        if ((if (collected !== COROUTINE_SUSPENDED) Unit else collected) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            23 -> {
                when {
                    started -> CoroutineUtils.rethrowIfFailed(result)
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        val producer = primary as ProducerScope<Any?>
                        // Uses the request the constraints carry. Without one, it builds a request
                        // from the required network type, and NOT_REQUIRED yields no request.
                        var request: NetworkRequest? = (secondary as Constraints).networkRequest()
                        if (request == null) {
                            val requiredNetwork = (secondary as Constraints).requiredNetwork
                            if (requiredNetwork == androidx.work.NetworkType.NOT_REQUIRED) {
                                request = null
                            } else {
                                // Every built request starts from the same base capabilities.
                                // TEMPORARILY_UNMETERED and ordinals 2, 3 and 4 add one more
                                // capability or a transport type, and any other type keeps only
                                // the base.
                                var builder = NetworkRequest.Builder().addCapability(12)
                                    .addCapability(16).removeCapability(15).removeCapability(13)
                                if (requiredNetwork == androidx.work.NetworkType.TEMPORARILY_UNMETERED) {
                                    request = builder.addCapability(25).build()
                                } else {
                                    val ordinal = requiredNetwork.ordinal
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal == 4) {
                                                builder = builder.addTransportType(0)
                                            }
                                        } else {
                                            builder = builder.addCapability(18)
                                        }
                                    } else {
                                        builder = builder.addCapability(11)
                                    }
                                    request = builder.build()
                                }
                            }
                        }
                        // With no request, the channel is closed with no cause and the producer
                        // ends without registering anything.
                        if (request == null) {
                            producer.channel.close(null, false)
                            return Unit
                        }
                        val tracker = tertiary as NetworkConstraintTracker
                        // Launches the timeout job in the producer scope before registering; the
                        // listener is built around that job and the producer.
                        val job = CoroutineBuilders.launch(producer, null, null, TaskLambda(tracker, producer, null, 1), 3)
                        val listener = CallbackLambda(job, producer, 11)
                        val sharedCallback = DefaultNetworkListener.instance
                        val connectivityManager = tracker.connectivityManager
                        // Registration is shared. Under the lock, the first request registers one
                        // default network callback. A later request reuses it and, once the shared
                        // callback has seen both capabilities and a blocked status, gets an
                        // immediate state.
                        synchronized(DefaultNetworkListener.lock) {
                            val requests = DefaultNetworkListener.requests
                            val empty = requests.isEmpty()
                            requests.put(listener, request)
                            if (empty) {
                                androidx.work.Logger.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController register shared callback")
                                connectivityManager.registerDefaultNetworkCallback(sharedCallback)
                            } else if (DefaultNetworkListener.initialized && DefaultNetworkListener.blocked != null) {
                                androidx.work.Logger.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController send initial capabilities")
                                val capabilities = DefaultNetworkListener.capabilities
                                val blocked = DefaultNetworkListener.blocked
                                // Sends the satisfied state only when the network is not blocked
                                // and the current capabilities can satisfy the request; otherwise
                                // it reports the constraint not met.
                                listener.accept(if (!blocked!! && request.canBeSatisfiedBy(capabilities)) SatisfiedState.INSTANCE
                                        else ConstraintsState.ConstraintsNotMet(7))
                            }
                        }
                        val unregister = UnregisterLambda(listener, connectivityManager, 2)
                        val onClose = WrapperLambda(unregister, 21)
                        started = true
                        // awaitClose keeps the producer open until its channel closes, then runs
                        // the wrapper around this listener's unregister step.
                        if (ChannelHelpers.awaitClose(producer, onClose, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            24 -> {
                when {
                    started -> { CoroutineUtils.rethrowIfFailed(result); return result }
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        // Sends the reply text to the notification target through the worker's
                        // reply helper; its value or COROUTINE_SUSPENDED is returned directly.
                        val replies = NotificationReplyWorker.replyHelper
                        val context = primary as Context?
                        val target = secondary as NotificationTarget?
                        val text = tertiary as String?
                        started = true
                        return replies.sendReply(context, target, text, this)
                    }
                }
            }

            25 -> {
                // Holds whether the next camera set is the first; it is cleared only after the
                // first set's fresh query finishes.
                val firstSet = tertiary as BooleanHolder
                val source = secondary as PresenceSource
                when {
                    started -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        firstSet.value = false
                    }
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        val cameras = primary as List<*>?
                        Log.d("PipePresenceSrc",
                                "Flow emitted new camera set: " + IterableSupport.joinToString(cameras, null, null, null, null, 63))
                        // A stopped monitor drops the update. After the first set, updates go
                        // straight to updateCameras. The first set instead triggers a fresh query.
                        if (!(source.monitoring as AtomicBoolean).get()) {
                            Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped.")
                        } else if (!firstSet.value) {
                            source.updateCameras(cameras, null)
                        } else {
                            Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
                            val query = source.freshQuery()
                            started = true
                            // If the query finishes at once, the flag is cleared on the next line;
                            // if it suspends, the resume branch clears it.
                            if (QueryAwaiter.await(query, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            firstSet.value = false
                        }
                    }
                }
                return Unit
            }

            26 -> {
                val target: MutableState<Any?>
                var resolvedName: String? = null
                when {
                    started -> {
                        target = primary as MutableState<Any?>
                        CoroutineUtils.rethrowIfFailed(result)
                        resolvedName = result as String?
                    }
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        target = tertiary as MutableState<Any?>
                        val input = secondary as String?
                        if (input != null) {
                            val resolver = NameResolver.instance
                            primary = target
                            started = true
                            // Resolves the input through the name client and writes the answer to
                            // the target; a null input writes null without any lookup.
                            val resolved = NameResolver.resolve(input, this)
                            if (resolved === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            resolvedName = resolved as String?
                        }
                    }
                }
                target.value = resolvedName
                return Unit
            }

            27 -> {
                val queue = tertiary as ProcessingQueue
                // At most one item runs at a time: the next pending item starts only when the
                // active-task holder is empty. The loop selects between a new incoming item and
                // the active task's completion.
                val pending = queue.pending as ItemDeque
                var failure: Throwable? = null
                val scope: CoroutineScope?
                val activeTask: ObjectHolder
                // On resume, the holder and scope come back from the slots written just before the
                // last select; on first entry a new empty holder is made.
                val resuming = started
                if (resuming) {
                    activeTask = primary as ObjectHolder
                    scope = secondary as CoroutineScope?
                } else {
                    CoroutineUtils.rethrowIfFailed(result)
                    scope = secondary as CoroutineScope?
                    activeTask = ObjectHolder()
                }
                // The do-while(false) gives the labelled breaks one exit, so every way out reaches
                // finish below.
                processing@ do {
                    if (resuming) {
                        try {
                            // Checks the resumed select outcome: cancellation ends processing with
                            // only a log, while any other failure is recorded and rethrown after
                            // finish.
                            CoroutineUtils.rethrowIfFailed(result)
                        } catch (e: CancellationException) {
                            Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                            break@processing
                        } catch (e: Throwable) {
                            Log.e("CXCP", "Encountered exception during processing", e)
                            failure = e
                            break@processing
                        }
                        // Start the next queued item once nothing is running.
                        if (!pending.isEmpty() && activeTask.value == null) {
                            val next = pending.first()
                            val task = CoroutineBuilders.async(scope, null, null, TaskLambda(queue, next, null, 11), 3) as Deferred<Any?>
                            // A task that is already cancelled when started leaves its item at the
                            // head of pending and ends processing; otherwise the item is removed
                            // and becomes the active task.
                            if (task.isCancelled) {
                                Log.i("CXCP", "Unable to process " + next + " due to Job cancellation")
                                break@processing
                            }
                            pending.removeFirst()
                            activeTask.value = task
                        }
                    }
                    // Loops while the scope is active. Each pass registers the receive clause and,
                    // when a task is running, its await clause, then selects.
                    while (CollectionSupport.isActive(scope)) {
                        val selected: Any? = try {
                            val select = SelectBuilder(context)
                            select.register((queue.incoming as Channel<Any?>).onReceive(), QueueLambda(queue, null, 16))
                            val running = activeTask.value as Deferred<Any?>?
                            if (running != null) {
                                select.register(running.onAwait(), AwaitLambda(activeTask, null, 1))
                            }
                            // Stores scope and holder and sets started before selecting, so that a
                            // resume finds them.
                            secondary = scope
                            primary = activeTask
                            started = true
                            SelectBuilder.doSelect(select, this)
                        } catch (e: CancellationException) {
                            Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                            break@processing
                        } catch (e: Throwable) {
                            Log.e("CXCP", "Encountered exception during processing", e)
                            failure = e
                            break@processing
                        }
                        if (selected === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        // The same start step as on resume, run after a select that finished
                        // without suspending.
                        if (!pending.isEmpty() && activeTask.value == null) {
                            val next = pending.first()
                            val task = CoroutineBuilders.async(scope, null, null, TaskLambda(queue, next, null, 11), 3) as Deferred<Any?>
                            if (task.isCancelled) {
                                Log.i("CXCP", "Unable to process " + next + " due to Job cancellation")
                                break@processing
                            }
                            pending.removeFirst()
                            activeTask.value = task
                        }
                    }
                } while (false)
                // Every exit runs finish with the recorded failure, which is null after
                // cancellation or after the scope stops being active; a recorded failure is then
                // rethrown to the caller.
                queue.finish(failure)
                if (failure != null) {
                    throw failure
                }
                return null
            }

            28 -> {
                when {
                    started -> CoroutineUtils.rethrowIfFailed(result)
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        val dispatcher = DispatcherRegistry.ui
                        // Runs the produce lambda on the UI dispatcher with the scope, the holder
                        // and the state.
                        val produce = ProduceStateLambda(primary as ChatSubscription?, secondary as ObjectHolder?, tertiary as MutableState<Any?>?, null)
                        started = true
                        if (CoroutineUtils.withContext(dispatcher, produce, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                when {
                    started -> CoroutineUtils.rethrowIfFailed(result)
                    else -> {
                        CoroutineUtils.rethrowIfFailed(result)
                        val collector = primary as FlowCollector<Any?>?
                        val source = secondary as Flow<Any?>
                        val transform = tertiary as Transformer?
                        val forward = CallbackLambda(collector, transform, 26)
                        started = true
                        if (source.collect(forward, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}

// First-commit name: a counter's current() (its intValue).
private fun Counter2.current(): Int = intValue

/**
 * The constraint's timeout job (ResumableLambda 23 launches it as `TaskLambda(tracker, producer, null, 1)`):
 * SuspendTask's mode 1, which reports the constraint not met to [producer] when no state came in time. [kind] is
 * that mode, the only one this form builds.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TaskLambda(tracker: NetworkConstraintTracker, producer: ProducerScope<Any?>, completion: Continuation<Any?>?, kind: Int): SuspendTask =
    SuspendTask(tracker, producer, completion, 1.toByte())

/**
 * Kind 1's request (the relay health that kind 1 puts into its target state): the core's relay health, as a request over
 * the core; [arity] and [completion] are the compiled lambda's, [kind] is 1, the only one this form builds.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun CounterLambda(arity: Int, completion: Continuation<Any?>?, kind: Int): suspend (MarmotInterface) -> Any? =
    { marmot -> marmot.relayHealth() }

/** Kind 1's fetch: the request run over the core on the IO pool, with the state machine's continuation. */
private fun AccountManager.fetchRelayHealth(request: suspend (MarmotInterface) -> Any?, continuation: Continuation<Any?>): Any? =
    runInBackground(request, continuation)

/*
 * Kinds 7 and 8 read and write one preference of a preferences DataStore as its Java callers use it
 * (the store SuspendBlock 23 edits, PreferenceStorage): kind 7 the stored value of a key, copied when
 * it is bytes, or the default; kind 8 a Long put under a key. Their names are DataStore's, under the
 * names the kinds read them by.
 */

/** A preference's key. */
private typealias ReplyKey = androidx.datastore.preferences.core.Preferences.Key<*>

/** The DataStore the preferences live in. */
private typealias DataStoreCore = androidx.datastore.core.DataStore<ThreadLike>

/** The store's own DataStore (the storage holds it directly). */
private val DataStoreCore.core: DataStoreCore
    get() = this

/** The store's preferences, as a flow of snapshots. */
private fun DataStoreCore.data(): kotlinx.coroutines.flow.Flow<ThreadLike> = data

/** The preferences as a map of key to value. */
private val ThreadLike.preferenceMap: Map<androidx.datastore.preferences.core.Preferences.Key<*>, Any>
    get() = asMap()

/** Kind 8's edit: [value] put under [key]. [completion] is the compiled lambda's, null there. */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
private fun UploadCallable(key: ReplyKey?, value: Long?, completion: Continuation<Any?>?, kind: Int): suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit =
    { preferences -> preferences[key as androidx.datastore.preferences.core.Preferences.Key<Long>] = value!! }

/** Kind 8's transform: the edit applied to a mutable copy of the preferences (TransformBlock kind 2). */
@Suppress("FunctionName")
private fun RoutingBlock(edit: suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit, completion: Continuation<Any?>?, kind: Int): suspend (ThreadLike) -> ThreadLike =
    TransformBlock(edit, completion, kind)

/** DataStore's updateData with the state machine's continuation. */
private fun DataStoreCore.updateData(transform: suspend (ThreadLike) -> ThreadLike, continuation: Continuation<Any?>): Any? =
    suspend { updateData(transform) }.startCoroutineUninterceptedOrReturn(continuation)


/**
 * Kind 12's decode, run on the background dispatcher: the bytes as a Bitmap, null when they do not
 * decode. [completion] is the compiled lambda's, null there; [kind] is 2, the only one this form builds.
 */
@Suppress("FunctionName")
private fun DecodeBitmapLambda(bytes: ByteArray, completion: Continuation<Any?>?, kind: Int): Function2<Any?, Any?, Any?> =
    BitmapDecodeTask(bytes, completion, kind)

/**
 * Kind 9's lookup of one record type ([type]: DnsResolver.TYPE_A or TYPE_AAAA) of [host] through
 * [resolver] (the platform's own when none is given), on the default network, as HostResolver looks
 * up: DnsAnswerCallback resumes with the addresses, or null on an error or a non-zero response code,
 * which adds no address to the merged answer. A cancelled lookup cancels the query.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
private fun ResolveLambda(host: String?, type: Int, resolver: DnsResolver?, completion: Continuation<Any?>?, kind: Int): Function2<Any?, Any?, Any?> {
    // Suspends until the resolver's callback resumes it; a null answer becomes an empty array, so
    // kind 9's merge can always iterate it.
    val lookup: suspend (Any?) -> Array<InetAddress> = {
        val answer: Array<InetAddress>? = kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            val signal = android.os.CancellationSignal()
            // Cancelling the waiting coroutine cancels the DNS query through the signal.
            continuation.invokeOnCancellation { signal.cancel() }
            (resolver ?: DnsResolver.getInstance()).query(
                null, host!!, type, 0, ComposeHelpers.dnsExecutor, signal,
                DnsAnswerCallback(AtomicBoolean(false), continuation),
            )
        }
        answer ?: emptyArray()
    }
    // The cast lets async take the lookup as a two-argument function; the lookup ignores its
    // receiver.
    return lookup as Function2<Any?, Any?, Any?>
}

/**
 * Kinds 19 and 20: an account's reference, as the core takes it (a String). The file imports it as AccountRef: an
 * explicit import wins over the package's AccountRef class (AccountRef.kt), which a second declaration would clash with.
 */
private typealias CoreAccountRef = String


/** Kind 14: sets the counter (a MutableIntState) to [value]. */
private fun Counter2.update(value: Int) {
    // Kind 14 calls this only with a positive count, so the counter never goes back to 0 through
    // it.
    intValue = value
}
