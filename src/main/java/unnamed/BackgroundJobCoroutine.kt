/*
 * Runs one of many small suspending jobs behind a single `suspend (Any?) -> Any?` object:
 * `stateKind` picks the branch in `invoke`, and the four argument slots hold the values that
 * branch reads. Each secondary constructor fixes which slots are filled, and sometimes the kind as
 * well, so a caller's argument order must match the casts in its branch. The `invoke` receiver is
 * the job's runtime input, such as a produce-state scope, a coroutine scope, a flow or the Marmot
 * interface. Most branches return `Unit`; a few return the value the job computed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

import android.content.Context
import androidx.compose.runtime.IntState
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.MessageDraftFfi
import dev.ipf.marmotkit.PushPlatformFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.marmotkit.UserSearchSubscription
import dev.ipf.whitenoise.android.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineScope as ContextScope
import android.content.BroadcastReceiver.PendingResult as ActionCompletion
import unnamed.NotificationData as NotificationAction
import org.json.JSONObject
import androidx.compose.runtime.MutableState
/**
 * Shared suspending body for several background jobs; [stateKind] selects which job runs
 * and the four argument slots carry the values captured for it.
 */
import kotlin.jvm.internal.Ref.LongRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers as MainDispatchers
import unnamed.SuspendCoroutineBuilders as CoroutineBuilders
import unnamed.SuspendCoroutineScopes as CoroutineScopes
import unnamed.emptyItems as emptyList
// Kind 9's selection names: the smart selection's state (SmartSelection.kt) and compose's selection anchor.
import unnamed.SmartSelectionController as SelectionController
import androidx.compose.foundation.text.selection.Selection.AnchorInfo as SelectionAnchor
// Kind 11's names: the text field's tap job (TextFieldTaps.kt); the short names have other shapes elsewhere.
import unnamed.TextFieldTapNode as GestureNode
import unnamed.ToggleState as GestureHandler
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope
import unnamed.ApkAsset as UpdateRelease
import unnamed.UpdateManager as SelfUpdateController
import unnamed.VerifiedApk as InstallReady
import unnamed.UnverifiedApk as InstallPermissionRequired
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.coroutines.flow.Flow
/**
 * Holds one job's kind and captured values. `firstArg`, `secondArg` and `thirdArg` are `var` and
 * `fourthArg` is `val`, but `invoke` only reads them.
 */
class BackgroundJobCoroutine private constructor(
    val stateKind: Byte,
    var firstArg: Any?,
    var secondArg: Any?,
    var thirdArg: Any?,
    val fourthArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Leaves `firstArg` null and stores the context in `fourthArg`, which is the layout that kinds
     * 5 and 6 read.
     */
    constructor(context: Context, second: Any?, third: MutableState<Any?>, kind: Byte) :
        this(kind, null, second, third, context)

    /**
     * Fills every slot except `firstArg`, so it suits only branches that never read the first
     * slot.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, kind: Byte) :
        this(kind, null, second, third, fourth)

    /**
     * `marker` only tells this overload apart from the one above; `secondArg` stays null.
     */
    constructor(first: Any?, third: Any?, fourth: Any?, kind: Byte, marker: Boolean) :
        this(kind, first, null, third, fourth)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) :
        this(kind, first, second, third, fourth)

    /**
     * The forms the Java callers build (DmAppStateWorker 11 and ViewModelAction's download 21, and
     * SharePickerComposables' back handler 10 with the marker): the compiled lambda's completion
     * comes before the kind, null there; a suspend function object keeps none.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Byte) :
        this(kind, first, second, third, fourth)

    /**
     * The same as the marker form above, with the unused completion slot placed before the kind.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(first: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Byte, marker: Boolean) :
        this(kind, first, null, third, fourth)

    /**
     * Fixes kind 18: the account id goes to `firstArg` and the metadata to `fourthArg`, which is
     * where the profile-publish branch reads them.
     */
    constructor(accountId: String, metadata: UserProfileMetadataFfi) :
        this(18, accountId, null, null, metadata)

    /**
     * Fixes kind 13. The list goes to `thirdArg` while `fourth` becomes `fourthArg`, so the
     * key-package call receives first, fourth, list in that order.
     */
    constructor(first: String, fourth: String, list: List<*>) :
        this(13, first, null, list, fourth)

    /**
     * Fixes kind 0, the list-load job that reads the list from `thirdArg` and the context from
     * `fourthArg`.
     */
    constructor(list: List<*>, context: Context) :
        this(0, null, null, list, context)

    /**
     * Puts the list in `thirdArg` for any kind passed in; `secondArg` stays null.
     */
    constructor(list: List<*>, first: Any?, fourth: Any?, kind: Byte) :
        this(kind, first, null, list, fourth)

    /**
     * Fixes kind 7. The produce-state scope goes to `firstArg`, the query set to `thirdArg` and
     * the app state to `fourthArg`.
     */
    constructor(set: Set<*>, appState: AppState, scope: ProduceStateScope<Any?>) :
        this(7, scope, null, set, appState)

    /**
     * Fixes kind 1. The snapshot source, counter, list and target state fill the four slots in
     * order.
     */
    constructor(source: SnapshotSource, list: List<*>, counter: IntState, state: MutableState<Any?>) :
        this(1, source, counter, list, state)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Each branch casts the slots to the types its constructor stored. A kind built with the
        // wrong slot layout fails with a ClassCastException rather than running another job.
        return when (stateKind.toInt()) {
            0 -> {
                // The receiver is the produce-state scope. The loaded list is written to it only
                // after the background `withContext` returns, back in the caller's context.
                val scope = receiver as ProduceStateScope<Any?>
                val loaded = CoroutineBuilders.withContext(
                    BackgroundDispatcher.INSTANCE,
                    ListLoadTask(thirdArg as List<*>, fourthArg as Context, null)
                )
                scope.setValue(loaded)
                Unit
            }
            1 -> {
                val source = firstArg as SnapshotSource
                // `distinctUntilChanged` drops repeated snapshot readings, so the collector only
                // sees changes.
                val flow = FlowOperators.distinctUntilChanged(SnapshotFlows.snapshotFlow(SnapshotReader(source, 2)))
                val collector = ListStateCollector(thirdArg as List<*>, secondArg as IntState, fourthArg as MutableState<Any?>, 4)
                // `collect` suspends until the flow ends or the coroutine is cancelled, so this
                // branch lives as long as its caller keeps it running.
                flow.collect(collector)
                Unit
            }
            2 -> {
                val waveformState = fourthArg as MutableState<Any?>
                // Decoding happens at most once per state. It is skipped when no file is set yet
                // or when waveform samples are already present, and it runs on whatever dispatcher
                // called `invoke`.
                val file = (thirdArg as MutableState<Any?>).getValue() as File?
                if (file != null && waveformState.getValue() == null) {
                    val samples = WaveformDecoder.INSTANCE.decode(file) as FloatArray
                    waveformState.setValue(samples)
                }
                Unit
            }
            3 -> {
                val scope = receiver as CoroutineScope
                // The client comes out of a `Lazy`, so it is created on first use by this job.
                val client = (fourthArg as Lazy<Any?>).getValue() as JsonRequestClient
                // Throws CancellationException before any request is sent if the scope is already
                // cancelled.
                Checks.ensureActive(scope.coroutineContext)
                // The call passes 8000L and 8 as its last two arguments, and the branch returns
                // the result's `value` rather than `Unit`.
                val result = client.send(thirdArg as List<*>, firstArg as JSONObject, 8000L, 8) as JsonRequestResult
                result.value
            }
            4 -> {
                val kind = (firstArg as NotificationAction).kind
                val scope = thirdArg as ContextScope
                val completion = secondArg as ActionCompletion
                // A timeout (null result) and any thrown error are both only logged, never
                // rethrown.
                try {
                    val handled = Timeouts.withTimeoutOrNull(
                        8000L,
                        TimedActionBlock(fourthArg as Function1<Any?, Any?>, null, 2)
                    ) as Boolean?
                    if (handled == null) {
                        Log.w("DMNotifyAction", "notification action timed out kind=$kind")
                    }
                } catch (e: Throwable) {
                    Log.w("DMNotifyAction", "notification action failed kind=$kind")
                } finally {
                    // Runs in every case, so the broadcast's pending result is always finished and
                    // the scope cancelled, including on timeout or error.
                    completion.finish()
                    CoroutineScopes.cancel(scope, null)
                }
                Unit
            }
            5 -> {
                val target = thirdArg as MutableState<Any?>
                val enabled = (secondArg as MutableState<Any?>).getValue() as Boolean
                // When the flag is off, an empty list is stored straight away and no background
                // load runs.
                val items = if (!enabled) {
                    emptyList()
                } else {
                    CoroutineBuilders.withContext(
                        BackgroundDispatcher.INSTANCE,
                        ContextListLoader(fourthArg as Context, null, 20)
                    ) as List<*>
                }
                target.setValue(items)
                Unit
            }
            6 -> {
                val target = thirdArg as MutableState<Any?>
                // The loaded bitmap can be null, and null is still written to the target state.
                val bitmap = CoroutineBuilders.withContext(
                    BackgroundDispatcher.INSTANCE,
                    UriBitmapLoader(fourthArg as Context, secondArg as Uri, null, 6)
                ) as Bitmap?
                target.setValue(bitmap)
                Unit
            }
            7 -> {
                // The receiver here is the live search subscription. The runner gets the block,
                // the query set and an updater that writes into the produce-state scope.
                val subscription = receiver as UserSearchSubscription
                val block = SubscriptionBlock(fourthArg as AppState, subscription, null, 17)
                val queries = thirdArg as Set<*>
                val stateUpdater = StateUpdater(firstArg as ProduceStateScope<Any?>, 1)
                SubscriptionRunner.run(block, queries, stateUpdater)
                Unit
            }
            8 -> {
                val scope = receiver as CoroutineScope
                // `Dispatchers.Main.immediate` runs the block without re-dispatching when the
                // caller is already on the main thread.
                val immediate = MainDispatchers.main.immediate
                val block = MainThreadBlock(firstArg as ActionSource, thirdArg as ActionTarget, scope, fourthArg as Function2<Any?, Any?, Any?>, null)
                CoroutineBuilders.withContext(immediate, block)
                Unit
            }
            9 -> {
                val startRange = thirdArg as Ref.ObjectRef<Any?>
                val textRef = secondArg as Ref.ObjectRef<Any?>
                val selectableId = fourthArg as LongRef
                val controller = firstArg as SelectionController
                val registry = controller.registry
                val adjuster = controller.adjuster
                // With no adjuster registered, `adjusted` is null and the whole branch does
                // nothing.
                val adjusted = if (adjuster == null) {
                    null
                } else {
                    adjuster.adjust(textRef.element as CharSequence, (startRange.element as TextSpan).packedValue) as TextSpan?
                }
                if (adjusted != null) {
                    val packed = adjusted.packedValue
                    // The selection is replaced only when the adjusted range differs from the
                    // starting range.
                    if (!TextSpan.rangeEquals(packed, startRange.element)) {
                        val selectable = registry.selectables.get(selectableId.element) as SelectableText?
                        if (selectable != null && selectable.getText() === textRef.element) {
                            val layout = selectable.layoutProvider.invoke() as TextLayoutResult?
                            if (layout != null) {
                                // The packed range keeps the start in the high 32 bits and the end in the low 32 bits.
                                val start = (packed shr 32).toInt()
                                // For example, start 3 and end 7 pack as `(3 shl 32) or 7`. The
                                // shift gives 3 and the mask gives 7.
                                val end = (packed and 0xffffffffL).toInt()
                                val selection = TextSelection(
                                    SelectionAnchor(TextLayoutUtils.directionAt(layout, start), start, selectableId.element),
                                    SelectionAnchor(TextLayoutUtils.directionAt(layout, end), end, selectableId.element),
                                    false
                                )
                                // The new map holds only this selectable, so it replaces any
                                // subselections other selectables had.
                                val selectionMap = MutableLongMap()
                                selectionMap.set(selectableId.element, selection)
                                registry.subselections.setValue(selectionMap)
                                controller.onSelectionChange.invoke(selection)
                                // The pending selection is cleared only after the callback has
                                // seen the new selection.
                                controller.pendingSelection = null
                            }
                        }
                    }
                }
                Unit
            }
            10 -> {
                val flow = receiver as Flow<Any?>
                try {
                    // The completion lambda is read from its state when the flow ends normally, so
                    // the latest stored lambda is the one that runs.
                    flow.collect(StateCollector(firstArg as MutableState<Any?>, 2))
                    ((thirdArg as MutableState<Any?>).value as Function0<Any?>).invoke()
                } catch (e: CancellationException) {
                    ((fourthArg as MutableState<Any?>).value as Function0<Any?>).invoke()
                    // The cancel lambda runs first, and the rethrow then lets cancellation reach
                    // the caller.
                    throw e
                }
                Unit
            }
            11 -> {
                val node = firstArg as GestureNode
                val gestureState = node.gestureState
                val handler = secondArg as GestureHandler
                val pointerScope = thirdArg as PointerScope
                val callbacks = fourthArg as GestureCallbacks
                val nodeAction = NodeAction(node, 11)
                val startBlock = GestureStartBlock(gestureState, handler, null)
                val endBlock = GestureEndBlock(callbacks, handler, nodeAction, 1)
                val eventReader = PointerEventReader(pointerScope)
                // `coroutineScope` returns only after the gesture loop and all its children
                // finish, so this job lasts as long as the pointer input.
                CoroutineScopes.coroutineScope(GestureLoop(pointerScope, startBlock, endBlock, eventReader, null, 21))
                Unit
            }
            12 -> {
                val callback = secondArg as ResultCallback
                // Processes the batch synchronously in the calling context, then hands the result
                // to the callback.
                val result = (thirdArg as BatchProcessor).process(fourthArg as ArrayList<*>)
                callback.invoke(result)
                Unit
            }
            13 -> {
                val marmot = receiver as MarmotInterface
                // The argument order is first, fourth, third, which matches the slot layout of the
                // kind-13 constructor.
                marmot.deleteAccountKeyPackage(firstArg as String, fourthArg as String, thirdArg as List<String>)
                Unit
            }
            14 -> {
                val items = receiver as List<*>
                (firstArg as ListPublisher).publish(thirdArg as String, fourthArg as String, items)
                Unit
            }
            15 -> {
                (firstArg as AppState).resolveAttachment(
                    secondArg as AttachmentSource,
                    thirdArg as MediaAttachmentReferenceFfi,
                    fourthArg as String
                )
            }
            16 -> {
                val appState = firstArg as AppState
                val conversationId = secondArg as String
                val threadId = thirdArg as String
                val token = fourthArg as DraftToken
                // A null outcome skips both the listener update and the error log.
                val outcome = appState.draftStore.loadDraft(conversationId, threadId, token) as Result<*>?
                if (outcome != null) {
                    val value = outcome.value
                    if (value !is ResultFailure) {
                        // A successful but empty draft still notifies the listener, with null
                        // content and null timestamp.
                        val draft = value as MessageDraftFfi?
                        val store = appState.draftStore
                        val key = ConversationKey(conversationId, threadId)
                        // Holding the store lock makes the cache check, the repository acceptance,
                        // the notification and the revision bump one step.
                        synchronized(store.lock) {
                            // The listener is notified only when the key's cached entry is not
                            // this token and the repository accepts the token.
                            if (!Checks.areEqual((store.cache as LinkedHashMap<Any?, Any?>).get(key), token)
                                && ((store.source as ValueHolder).value as DraftRepository).accept(conversationId, threadId, token)
                            ) {
                                val revision = appState.draftRevision
                                val listener = appState.draftListener
                                val content = draft?.content
                                val updatedAt = draft?.updatedAtMs
                                listener.onDraftChanged(conversationId, threadId, content, updatedAt)
                                // Bumping the revision lets readers of the draft revision see that
                                // a change happened.
                                revision.set(revision.get() + 1)
                            }
                        }
                    }
                    // A failed load is logged with a fixed tag and message, and the exception
                    // itself is not logged.
                    if (ResultExceptions.exceptionOrNull(value) != null) {
                        Log.e("DMAppState", "operation_failed")
                    }
                }
                Unit
            }
            17 -> {
                val marmot = receiver as MarmotInterface
                val label = (firstArg as AccountSummaryFfi).label
                val signer = (thirdArg as AccountRepository).signerProvider.newClient(fourthArg as String)
                marmot.registerExternalSigner(label, signer)
                Unit
            }
            18 -> {
                val accountId = firstArg as String
                val marmot = receiver as MarmotInterface
                val relayLists = marmot.accountRelayLists(accountId)
                // Relay choice falls through three levels. For example, with no NIP-65 relays and
                // two default relays, those two are used and the branch returns 2.
                var relays = marmot.accountNip65Relays(accountId)
                if (relays.isEmpty()) {
                    relays = relayLists.defaultRelays
                    if (relays.isEmpty()) {
                        relays = RelayDefaults.fallbackRelays
                    }
                }
                val bootstrapRelays = relayLists.bootstrapRelays
                // Bootstrap relays fall back on their own, so they can differ from the publishing
                // relays.
                val bootstrap = if (bootstrapRelays.isEmpty()) RelayDefaults.fallbackRelays else bootstrapRelays
                marmot.publishUserProfile(accountId, fourthArg as UserProfileMetadataFfi, relays, bootstrap)
                // Returns the number of relays the profile was published to.
                relays.size
            }
            19 -> {
                val marmot = receiver as MarmotInterface
                // The registration always uses the FCM platform, and the branch returns the call's
                // result.
                val credentials = fourthArg as PushCredentials
                marmot.upsertPushRegistration(
                    firstArg as String,
                    PushPlatformFfi.FCM,
                    thirdArg as String,
                    credentials.token,
                    credentials.installationId
                )
            }
            20 -> {
                val scope = receiver as CoroutineScope
                val ids = thirdArg as List<String>
                val lookupService = firstArg as LookupService
                val appState = fourthArg as AppState
                // The list is sized to the number of ids and gets one job per id.
                val jobs = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(ids, 10))
                for (id in ids) {
                    // Every lookup is started with `async` in the receiver scope before any is
                    // awaited, so they run concurrently.
                    jobs.add(CoroutineBuilders.async(scope, null, null, LookupBlock(lookupService, appState, id, null, 1), 3))
                }
                // The awaited results are the branch's return value.
                CoroutineScopes.awaitAll(jobs)
            }
            21 -> {
                val apkFile = thirdArg as File
                val release = secondArg as UpdateRelease
                val listener = fourthArg as (UpdateState) -> Unit
                val updater = firstArg as SelfUpdateController
                val downloader = updater.downloader as ApkDownloader
                val progressHandler = DownloadProgressHandler(updater, release, listener, 27)
                val outcome = downloader.download(release, apkFile, progressHandler)
                // A successful download is verified before install. A failed signature check
                // deletes the file, ignores any delete error and reports an install failure.
                if (outcome !is ResultFailure) {
                    if (!ApkVerifier.verify(updater.context as Context, apkFile, release.signature)) {
                        try {
                            apkFile.delete()
                        } catch (e: Throwable) {
                        }
                        updater.showError(R.string.app_self_update_install_failed, listener)
                    } else {
                        // The verified file is recorded as the active install before the state is
                        // set.
                        updater.activeInstall = apkFile
                        updater.setState(
                            if ((updater.context as Context).packageManager.canRequestPackageInstalls()) {
                                InstallReady(release, apkFile)
                            } else {
                                InstallPermissionRequired(release, apkFile)
                            },
                            listener
                        )
                    }
                }
                // Only a failed download yields an error here; success and a failed check both
                // skip this block.
                val error = ResultExceptions.exceptionOrNull(outcome)
                if (error != null) {
                    // Cancellation is rethrown so that stopping the job is not reported as a
                    // download failure.
                    if (error is CancellationException) {
                        throw error
                    }
                    updater.showError(
                        if (error is HashMismatchException) R.string.app_self_update_hash_mismatch
                        else R.string.app_self_update_download_failed,
                        listener
                    )
                }
                Unit
            }
            else -> {
                // Any kind not matched above loads text. A null source leaves the target state
                // unchanged.
                val source = secondArg as TextSource?
                if (source != null) {
                    val target = fourthArg as MutableState<Any?>
                    // The loaded text may be null, and null is still written to the target state.
                    val text = (thirdArg as TextLoader).load(source) as String?
                    target.setValue(text)
                }
                Unit
            }
        }
    }
}
