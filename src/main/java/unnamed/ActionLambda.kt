/*
 * Packs many small callbacks into one class: receiver and argument hold the captured values, and
 * caseId picks the branch of the zero-argument invoke that casts them to its own types and runs.
 * The secondary constructors fix the case for particular callers: 22 opens a map, 29 checks group
 * recovery, 30 dismisses a sheet, 31 runs an action and 32 clears a text field. The one-argument
 * invoke never reads caseId. The private extensions and objects after the class give the names
 * that cases 7, 13, 17, 20 and 21 call.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed
import androidx.compose.ui.unit.toSize

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.accessibility.AccessibilityManager
import dev.ipf.marmotkit.OnboardingSnapshotFfi
import dev.ipf.marmotkit.OnboardingStatusFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
/** Several small callbacks sharing one class; [caseId] selects the body that runs. */
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import android.hardware.camera2.CameraManager.AvailabilityCallback as CameraCallback
import androidx.compose.ui.layout.LayoutCoordinates
import unnamed.PreferenceStore2 as PreferenceStore
import androidx.compose.material3.SheetState as BottomSheetHolder
import unnamed.ConnectionType as SettingsEvent
import unnamed.TouchHelper.Entry as NodeEntry
import unnamed.TouchHelper.ScrollObservation as DragState
import unnamed.AccountSwitchState as AccountSwitchRequest
// Kind 18's text and its annotators (TextAnnotators.kt); Decoration is AnnotatedString (the object Decoration makes them).
import androidx.compose.ui.text.AnnotatedString as Decoration
import unnamed.TextAnnotator as ChainBuilder
// Kind 16: the view's text input service and its session (the short names have other shapes in AndroidTextInputService).
import unnamed.InputSessionHost as InputHost
import unnamed.InputSessionHost as InputSession
// Kinds 5 and 6: what a key or generic motion event is handed back to (KeyEventTarget).
import unnamed.KeyEventTarget as ChatAppUtils
import androidx.compose.ui.layout.LayoutCoordinates as MemberSession
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.work.impl.constraints.ConstraintListener
/**
 * The receiver and argument must have the types that the chosen branch casts them to, or invoke
 * throws ClassCastException. The class is both a Function0 and a Function1, so one instance can be
 * handed to either kind of parameter.
 */
class ActionLambda(
    val receiver: Any?,
    val argument: Any?,
    val caseId: Byte,
) : () -> Any?, (Any?) -> Any? {
    /**
     * Only the context and point are stored, as receiver and argument for case 22; the column
     * scope is not kept.
     */
    constructor(owner: ColumnScope?, context: Context, point: GeoPoint) : this(context, point, 22)

    /**
     * The recovery section's trigger (GroupRecoveryUi.RecoveryStatusSection hands it to the card under
     * "Couldn't check the group's state"): runs case 29, the check of the group's recovery again.
     * Its only caller passes kind 1, which this form does not need.
     */
    constructor(appState: AccountManager, controller: ChatController, @Suppress("UNUSED_PARAMETER") kind: Byte) :
        this(receiver = appState, argument = controller, caseId = RECOVERY_CHECK)

    /**
     * The message row's toolbar action (GroupComposables hands it to GroupDetailsScreen.showContent):
     * the same recovery check, then [followUp], the row's toolbar content, runs. The row passes kind 1,
     * as the recovery section does.
     */
    constructor(
        appState: AccountManager,
        controller: ChatController,
        followUp: Function0<*>,
        @Suppress("UNUSED_PARAMETER") kind: Byte,
    ) : this(receiver = appState, argument = controller, caseId = RECOVERY_CHECK) {
        // This body runs after the primary constructor, and so after followUp's null initializer,
        // which is why this assignment is the value that stays.
        this.followUp = followUp
    }

    /** Run after case 29's check is launched (the message row's toolbar content); null for the recovery section. */
    private var followUp: Function0<*>? = null

    /**
     * The forward sheet's dismiss (ForwardScreenUtils.forwardSheet, also handed to its chat picker in place
     * of onBack): runs case 30 with the focus manager and keyboard as receiver and onBack with the sheet's
     * dismissing flag as argument.
     */
    constructor(
        focusManager: FocusManager,
        keyboardController: SoftwareKeyboardController?,
        onBack: Function0<*>,
        dismissing: MutableState<Any?>,
    ) : this(Pair(focusManager, keyboardController), Pair(onBack, dismissing), SHEET_DISMISS)

    /** PaddedContainer's back handler (its kind 3): runs [onDismiss], the container's dismissal. */
    constructor(onDismiss: Function0<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : this(null, onDismiss, RUN_ACTION)

    /** A text field's clear button (ClipboardPasteContent's kind 21): hands [onChange] the empty text. */
    constructor(onChange: Function1<*, *>, @Suppress("UNUSED_PARAMETER") kind: Byte) : this(null, onChange, CLEAR_TEXT)

    /**
     * The attachment pane's emoji button (ComposerReplyContent, kind 26 over the pane's visibility holder and its emoji
     * action): the pane closes, then the emoji picked goes to the action, as the pane's other buttons do (ActionTaskLambda).
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as BooleanStateHolder).setEnabled(false)
        // The holder is disabled before the action runs, so the closed state is already set when
        // the action sees the picked value.
        @Suppress("UNCHECKED_CAST")
        (argument as (Any?) -> Any?).invoke(p1)
        // The action's own result is dropped; callers always get Unit.
        return Unit
    }

    /** Run as a task (BackgroundTask 21 runs the holder's action this way): the same body as [invoke]. */
    fun run() {
        // This calls the zero-argument invoke, so the branch chosen by caseId runs, not the
        // one-argument body above.
        invoke()
    }

    override fun invoke(): Any? {
        // An id with no branch of its own, whether above 32 or negative, falls to the
        // download-host branch at the end.
        return when (caseId.toInt()) {
            0 -> {
                val listener = receiver as AccessibilityListener
                val manager = argument as AccessibilityManager
                // The state listener is removed first, then the touch exploration listener, which
                // is removed only when one was registered.
                manager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.touchExplorationListener
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                // The services state listener API exists only from API 33, so older devices skip
                // this removal.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.servicesStateListener
                    if (servicesListener != null) {
                        AccessibilityApi33.removeServicesStateListener(
                            manager,
                            ListenerCasts.asServicesStateListener(servicesListener),
                        )
                    }
                }
                Unit
            }
            1 -> {
                val state = receiver as AccountSetupState
                val current = argument as OnboardingSnapshotFfi
                // The completed count comes from the state's stored snapshot, and the total comes
                // from the snapshot passed in. A null snapshot counts as 0 done.
                val completed = state.snapshot?.steps?.count {
                    it.status == OnboardingStatusFfi.PASSED || it.status == OnboardingStatusFfi.SKIPPED
                } ?: 0
                // The total is at least 1, so an empty step list gives 0 rather than dividing by
                // zero. For example, 2 passed or skipped steps out of 5 gives 0.4.
                completed.toFloat() / current.steps.size.coerceAtLeast(1)
            }
            2 -> {
                val setupState = receiver as MutableState<Any?>
                val controller = argument as CameraController
                // When the current state holds no draft, nothing is submitted.
                val draft = (setupState.value as AccountSetupState).draft
                if (draft != null) {
                    // A draft without metadata starts from a profile whose seven fields are all
                    // null, and only the name and about fields can then be filled from the draft.
                    val metadata = draft.metadata ?: UserProfileMetadataFfi(null, null, null, null, null, null, null)
                    controller.submit(
                        OnboardingDraft(
                            accountId = draft.accountId,
                            step = draft.step,
                            action = draft.action,
                            members = draft.members.lines().map { it.trim() }.filter { it.length > 0 },
                            relays = draft.relays.lines().map { it.trim() }.filter { it.length > 0 },
                            metadata = metadata.copy(
                                displayName = if (draft.nameEdited) draft.name.trim() else metadata.displayName,
                                about = if (draft.aboutEdited) draft.about.trim() else metadata.about,
                            ),
                        )
                    )
                }
                Unit
            }
            3 -> {
                (receiver as AccountManager).select(
                    argument as ChatListRow
                )
                Unit
            }
            4 -> {
                val presentation = receiver as AgentOperationPresentation
                val action = argument as Function0<*>
                // The action runs only while the presentation has content; with nothing to show,
                // the call does nothing.
                if (presentation.hasContent()) {
                    action.invoke()
                }
                Unit
            }
            5 -> {
                // The result of the key event target's own handling is returned, as is the motion
                // event's result in case 6.
                ChatAppUtils.handleKeyEvent(
                    receiver as ChatAppUtils,
                    argument as KeyEvent,
                )
            }
            6 -> {
                ChatAppUtils.handleMotionEvent(
                    receiver as ChatAppUtils,
                    argument as MotionEvent,
                )
            }
            7 -> {
                val scrollState = receiver as DragState
                val helper = argument as TouchHelper
                val horizontal = scrollState.horizontalRange
                val vertical = scrollState.verticalRange
                val oldX = scrollState.oldX
                val oldY = scrollState.oldY
                // When a range or its previous value is missing, the delta counts as 0. For
                // example, oldX 10 and a horizontal value of 25 give deltaX 15, which triggers the
                // refresh below.
                val deltaX = if (horizontal != null && oldX != null) {
                    (horizontal.value() as Number).toFloat() - oldX
                } else {
                    0f
                }
                val deltaY = if (vertical != null && oldY != null) {
                    (vertical.value() as Number).toFloat() - oldY
                } else {
                    0f
                }
                if (deltaX != 0f || deltaY != 0f) {
                    // The screen bounds of both tracked nodes are recomputed before the view is
                    // invalidated, so their node infos match the scrolled layout.
                    val virtualId = helper.toVirtualViewId(scrollState.nodeId)
                    val primary = helper.currentNodes().get(helper.primaryNodeId) as NodeEntry?
                    if (primary != null) {
                        // An IllegalStateException from a node info is ignored. That bound stays
                        // unchanged while the rest of the refresh still runs.
                        try {
                            val info = helper.primaryNodeInfo
                            if (info != null) {
                                val rect = helper.boundsInScreen(primary)
                                info.unwrapped.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    val secondary = helper.currentNodes().get(helper.secondaryNodeId) as NodeEntry?
                    if (secondary != null) {
                        try {
                            val info = helper.secondaryNodeInfo
                            if (info != null) {
                                val rect = helper.boundsInScreen(secondary)
                                info.unwrapped.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    helper.view.invalidate()
                    // The new ranges are stored under the scrolled node's virtual id only when
                    // that node still has a layout node. Only then is the subtree change reported.
                    val entry = helper.currentNodes().get(virtualId) as NodeEntry?
                    if (entry != null) {
                        val node = entry.node
                        if (node != null) {
                            val layoutNode = node.layoutNode
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    helper.horizontalRanges.set(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    helper.verticalRanges.set(virtualId, vertical)
                                }
                                helper.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // The old values are updated even when nothing moved, so the next delta is
                // measured from the latest value.
                if (horizontal != null) {
                    scrollState.oldX = horizontal.value() as Float?
                }
                if (vertical != null) {
                    scrollState.oldY = vertical.value() as Float?
                }
                Unit
            }
            8 -> {
                val recognizer = receiver as DictationRecognizer
                val action = argument as Function0<*>
                // The recognizer is marked inactive and torn down before the action, so the action
                // sees it already stopped.
                recognizer.active = false
                recognizer.teardown()

                // The action always runs on the main thread. It runs directly when already there;
                // otherwise it is posted to the recognizer's main handler.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    action.invoke()
                } else {
                    recognizer.mainHandler.post(InvokeRunnable(action, 2))
                }
                Unit
            }
            9 -> {
                val recognizer = receiver as DictationRecognizer
                val results = argument as Bundle?
                val session = recognizer.session

                val controller = session.controller as SpeechController
                val target = session.target as ConversationDictationTarget

                // Only the first recognition candidate is used; missing results give null text.
                val text = results?.getStringArrayList("results_recognition")?.firstOrNull()
                val separator = ""
                val sessionId = session.sessionId
                val generation = session.generation
                Log.i("WNDictation", "event=callback_result generation=$generation has_text=${!text.isNullOrBlank()}")

                // A result that belongs to an older session or generation is ignored entirely.
                if (controller.isCurrent(sessionId, generation)) {
                    val pendingSince = controller.pendingSince
                    val trimmed = text?.trim() ?: ""
                    if (!trimmed.isBlank()) {
                        // A non-blank result clears the pending timeout.
                        controller.pendingTimeout = null
                    }
                    // An empty result ends the session if a stop is under way; otherwise listening
                    // restarts with the original pending start time.
                    if (trimmed.isBlank()) {
                        SpeechController.cancelTimeout(controller)
                        if (controller.isStopping()) {
                            controller.finish(sessionId, target)
                        } else {
                            controller.restartListening(sessionId, target, pendingSince)
                        }
                    } else {
                        // An exception from the insertion check counts as a refusal.
                        val accepted = runCatching {
                            controller.canInsert.invoke(target.accountKey, target.conversationKey) as Boolean
                        }.getOrDefault(false)
                        if (!accepted) {
                            val activeId = controller.sessionState.value.currentId()
                            // A refused result stops dictation only when the refused session is
                            // still the active one.
                            if (activeId != null && activeId == sessionId) {
                                controller.stop()
                            }
                        } else {
                            SpeechController.cancelTimeout(controller)
                            val addition = trimmed.trim()
                            if (!addition.isBlank()) {
                                var transcript = controller.transcript.trimEnd()
                                val piece = addition.trim()
                                if (piece.length != 0) {
                                    // The first piece becomes the transcript. Later pieces join
                                    // with a space unless they start with closing punctuation, and
                                    // otherwise with the empty separator. For example, "hello"
                                    // plus "world" gives "hello world", and "hello" plus ", ok"
                                    // gives "hello, ok".
                                    transcript = if (transcript.length == 0) {
                                        piece
                                    } else {
                                        // No space before closing punctuation (Latin, CJK and Arabic).
                                        transcript + (if (!".,!?;:%)]}\u3002\u3001\uff0c\uff01\uff1f\uff1b\uff1a\uff05\uff09\uff3d\uff5d\u3011\u300b\u3009\u300d\u300f\u061f\u060c\u061b"
                                                .contains(piece.first())
                                        ) " " else separator) + piece
                                    }
                                }
                                controller.transcript = transcript
                                // A result that was accepted resets the retry count and drops the
                                // partial text, which the full transcript now covers.
                                controller.retryCount = 0
                                controller.partialText = null
                            }
                            if (controller.isStopping()) {
                                controller.finish(sessionId, target)
                            } else {
                                // If no stop is under way, the session finishes 250 ms later with
                                // the reason "result".
                                controller.scheduleFinish(session.sessionId, target, 250L, "result")
                            }
                        }
                    }
                }
                Unit
            }
            10 -> {
                (receiver as ObservableValue).value =
                    (argument as Function0<*>).invoke()
                Unit
            }
            11 -> {
                receiver as AccountRepository
                val mode = argument as ThemeMode
                // The in-memory theme is updated before the preference is written, so observers
                // see the new mode first. The stored text is the mode's preferenceValue.
                receiver.themeMode.value = mode
                receiver.prefs.edit().putString(
                    "theme_mode",
                    mode.preferenceValue,
                ).apply()
                Unit
            }
            12 -> {
                receiver as AccountRepository
                val account = argument as AccountInfo
                // Returns whether the account's download key is in the stored set of identities
                // allowed interactive downloads.
                receiver.accountSelection.store.getStringSet(
                    "attachment_download_interactive_identities",
                ).contains(
                    AttachmentKeysKt.attachmentDownloadKey(account.identity),
                )
            }
            13 -> {
                receiver as AccountSelectionManager
                val newActiveAccount = argument as AccountInfo
                // The held key is removed under the store's shared lock.
                synchronized(PreferenceStore.lock) {
                    PreferenceStore.pendingKeys.remove(
                        AttachmentKeysKt.attachmentDownloadKey(newActiveAccount.identity),
                    )
                }
                // The selection changes before the generation moves on by one (for example, from 4
                // to 5), so anything keyed to the new generation sees the new account.
                receiver.selectedAccount = newActiveAccount
                receiver.updateRevision(receiver.revision.current() + 1)
                Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val handler = receiver as Function1<Any?, Any?>
                val event = argument as SettingsEvent
                handler.invoke(event)
                Unit
            }
            15 -> {
                val registry = receiver as ReceiverRegistry
                val callback = argument as ConstraintListener<*>
                val tracker = registry.tracker
                synchronized(tracker.lock) {
                    // The receiver is unregistered only when this call actually removed the
                    // callback and no listeners remain. Removing an unknown callback does nothing,
                    // and the receiver stays registered while any listener is left.
                    if (tracker.listeners.remove(callback) && tracker.listeners.isEmpty()) {
                        androidx.work.Logger.get().debug(
                            TrackerLog.TAG,
                            tracker.javaClass.simpleName + ": unregistering receiver",
                        )
                        tracker.appContext.unregisterReceiver(tracker.receiver)
                    }
                }
                Unit
            }
            16 -> {
                val host = receiver as InputHost
                val visible = argument as State<Any?>
                (visible.value as Boolean) && (host as InputSession).isActive()
            }
            17 -> {
                val newValue = receiver as TextFieldValue
                val state = argument as MutableState<Any?>
                // The new value is written only when its selection or its composition differs. A
                // value that differs only in text is not written.
                if (!TextRanges.equal(newValue.selection, (state.value as TextFieldValue).selection) ||
                    newValue.composition != (state.value as TextFieldValue).composition
                ) {
                    state.value = newValue
                }
                Unit
            }
            18 -> {
                val holder = receiver as ChainHolder?
                var fallback = argument as Decoration?
                if (holder != null) {
                    val transforms = holder.transforms
                    val empty = transforms.isEmpty()
                    var current = holder.current
                    if (!empty) {
                        // The transforms run in list order on one builder seeded with the holder's
                        // current text. With no transforms, the current text is kept as it is.
                        val builder = ChainBuilder(current)
                        val size = transforms.size
                        for (index in 0 until size) {
                            @Suppress("UNCHECKED_CAST")
                            (transforms.get(index) as Function1<Any?, Any?>).invoke(builder)
                        }
                        current = builder.result
                    }
                    // The result is stored back in the holder and returned. If it is null, the
                    // argument is returned instead.
                    holder.current = current
                    if (current != null) {
                        fallback = current
                    }
                }
                fallback
            }
            19 -> {
                val scope = receiver as CoroutineScope
                val closer = argument as SessionCloser
                // The closing runs in a new coroutine in the given scope; the callback returns
                // true at once.
                CoroutineBuilders.launch(scope, null, null, ScopedSuspendLambda(closer, null, 0), 3)
                true
            }
            20 -> {
                val sheet = receiver as BottomSheetHolder
                val scope = argument as CoroutineScope
                // The collapse is launched only when the sheet accepts moving to the partially
                // expanded value. True is returned either way.
                if (sheet.confirmValueChange.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                    CoroutineBuilders.launch(scope, null, null, SheetSuspendLambda(sheet, null, 5), 3)
                }
                true
            }
            21 -> {
                val provider = receiver as Function0<*>?
                val session = argument as MemberSession
                if (provider != null) {
                    // The provider's bounds win when it gives any.
                    val bounds = provider.invoke() as Bounds?
                    if (bounds != null) {
                        return bounds
                    }
                }
                val attached = if (session.node().isAttached) session else null
                if (attached != null) {
                    // Otherwise the bounds are a rectangle at offset 0 with the coordinates' size,
                    // or null when they are detached.
                    BoundsFactory.create(0L, SizeConverter.toSize(attached.size))
                } else {
                    null
                }
            }
            22 -> {
                val context = receiver as Context
                val point = argument as GeoPoint
                try {
                    // FLAG_ACTIVITY_NEW_TASK is added because the context need not be an activity.
                    // The coordinates are formatted by CoordinateFormat and joined by a comma.
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://maps.google.com/maps?q=" + CoordinateFormat.format(point.latitude) +
                                    "," + CoordinateFormat.format(point.longitude),
                            ),
                        )
                            .addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK,
                            ),
                    )
                } catch (e: Throwable) {
                }
                Unit
            }
            23 -> {
                receiver as ChatController
                val update = argument as MessageRecordHolder
                val pending = receiver.pendingByKey
                val optimistic = receiver.optimisticMessages
                val key = update.key
                val states = receiver.deliveryStates
                val record = update.record
                val state = states.get(record.messageIdHex) as DeliveryState?
                if (state?.status == DeliveryStatus.Failed) {
                    states.remove(record.messageIdHex)
                    receiver.refresh()
                } else {
                    val previous = optimistic.get(key) as MessageRecordHolder?
                    val status = previous?.status ?: update.status
                    val messageIdHex = previous?.record?.messageIdHex ?: record.messageIdHex
                    // Status ordinal 1 with an optimistic copy waits for confirmation; without
                    // one, it stops being pending. Ordinal 3 stops being pending. Any other status
                    // returns before the cleanup below.
                    when (status.ordinal) {
                        1 -> if (previous != null) {
                            receiver.awaitingConfirmation.add(key)
                        } else {
                            pending.remove(key)
                        }
                        3 -> pending.remove(key)
                        else -> return Unit
                    }
                    // Every trace of the message is removed: the dropped record, the optimistic
                    // copy, the cache and index entries, its retry and its upload progress. The
                    // list is then refreshed.
                    receiver.dropMessage(messageIdHex)
                    optimistic.remove(key)
                    receiver.messageCache.remove(messageIdHex)
                    receiver.messageIndex.remove(messageIdHex)
                    receiver.retryQueue.cancel(key)
                    receiver.uploadProgress.remove(key)
                    receiver.refresh()
                }
                Unit
            }
            24 -> {
                receiver as AccountRepository
                receiver.switchAccount(
                    (argument as AccountSwitchRequest).accountKey,
                )
                Unit
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as Function1<Any?, Any?>)
                    .invoke(argument as LabelSource) as String?
            }
            26 -> {
                val manager = receiver as CameraManager
                val callback = argument as CameraCallback
                // Cases 26 to 28 all unregister an availability callback; they differ only in
                // where the camera manager comes from.
                manager.unregisterAvailabilityCallback(callback)
                Unit
            }
            27 -> {
                val holder = receiver as CameraHolder
                val listener = argument as CameraManager.AvailabilityCallback
                holder.cameraManager.unregisterAvailabilityCallback(listener)
                Unit
            }
            28 -> {
                (receiver as CameraManager)
                    .unregisterAvailabilityCallback(
                        argument as CameraManager.AvailabilityCallback,
                    )
                Unit
            }
            29 -> {
                // The core's recovery status of the conversation's group is asked for again; StateAction 19
                // applies it while the group is still shown and ends the pending check. A failure is logged
                // and the section keeps offering the retry.
                val appState = receiver as AccountManager
                val controller = argument as ChatController
                val account = controller.accountKey
                // Without an account no check is launched, but the follow-up still runs.
                if (account != null) {
                    val groupIdHex = controller.groupIdHex
                    appState.launchAction {
                        try {
                            val status = appState.marmot.groupRecoveryStatus(account, groupIdHex)
                            StateAction(target = controller, argument = groupIdHex, payload = status, kind = 19).invoke()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            Log.w("GROUP_RECOVERY", "Could not check the group's recovery", e)
                        }
                    }
                }
                // The follow-up runs right after the check is launched, without waiting for it.
                followUp?.invoke()
                Unit
            }
            30 -> {
                // The sheet is dismissed once: a second dismiss while the first runs does nothing. Focus
                // leaves the search field and the keyboard closes before onBack runs.
                val focus = receiver as Pair<*, *>
                val focusManager = focus.first as FocusManager
                val keyboardController = focus.second as SoftwareKeyboardController?
                val back = argument as Pair<*, *>
                val onBack = back.first as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val dismissing = back.second as MutableState<Any?>
                // Only this branch sets the flag, and nothing here clears it.
                if (dismissing.value != true) {
                    dismissing.value = true
                    focusManager.clearFocus(true)
                    keyboardController?.hide()
                    onBack.invoke()
                }
                Unit
            }
            31 -> (argument as Function0<*>).invoke()
            // The clear button hands the change callback an empty string.
            32 -> (argument as Function1<String, *>).invoke("")
            else -> {
                val host = receiver as DownloadHost
                val id = argument as UUID
                val executor = host.taskExecutor
                // The task for this id is submitted before the schedulers are asked to schedule
                // work.
                executor.submit(ExecutorTask(host, id, 17))
                WorkScheduling.schedule(
                    host.configuration,
                    host.taskExecutor,
                    host.schedulers,
                )
                Unit
            }
        }
    }

    /**
     * These values must match the branch numbers in invoke, since the constructors pass them as
     * caseId.
     */
    private companion object {
        const val RECOVERY_CHECK: Byte = 29
        const val SHEET_DISMISS: Byte = 30

        /** Runs the argument, a Function0 (PaddedContainer's back handler). */
        const val RUN_ACTION: Byte = 31

        /** Hands the argument, a Function1, the empty text (a text field's clear button). */
        const val CLEAR_TEXT: Byte = 32
    }
}

/** Kind 17: two selections (TextFieldValue.selection) are the same range. */
private fun TextRanges.equal(first: TextRange, second: TextRange): Boolean = first == second

/** Kind 13: the selection's generation, which a new selection moves on (AccountSelectionManager's generationCounter). */
private val AccountSelectionManager.revision: Counter2 get() = generationCounter

/** The generation's current value. */
private fun Counter2.current(): Int = intValue

/** Moves the selection's generation to [value], as the manager's own selection changes do (setRetryCount). */
private fun AccountSelectionManager.updateRevision(value: Int) = setRetryCount(value)

/**
 * Kind 13's store: the attachment store's process-wide lock and its attachments held for an install-permission
 * recovery (PreferenceStore2.pendingRecovery), which the newly active attachment leaves.
 */
private val PreferenceStore.Companion.pendingKeys: PendingRecoveryKeys get() = PendingRecoveryKeys

/** The held attachments by their download key: the set keeps identity keys, the download key's hash (AttachmentKeysKt). */
private object PendingRecoveryKeys {
    /**
     * The set stores a prefix plus the SHA-256 hex of the download key, so the key is hashed
     * before the removal. Returns whether an entry was removed.
     */
    fun remove(downloadKey: String): Boolean =
        PreferenceStore.pendingRecovery.remove("attachment_download_identity_" + AttachmentKeysKt.sha256Hex(downloadKey))
}

/**
 * Kind 20, the bottom sheet's collapse action (RenderTask 0): the sheet's check of a move, as material3's sheet asks
 * it before it moves (SheetSuspendLambda kind 5 then takes the sheet to its partially expanded position).
 */
private val BottomSheetHolder.confirmValueChange: (SheetValue) -> Boolean
    get() = { confirmsValueChange(it) }

/*
 * Kind 21, the bounds a bring-into-view request asks for (DynamiteLoaderHolder hands it the requesting node's
 * coordinates): the provider's bounds, else the coordinates' own size at their origin while they are attached, as
 * compose's bringIntoView does.
 */

/** The requesting node's coordinates, whose attachment stands for the node's. */
private fun LayoutCoordinates.node(): LayoutCoordinates = this

/**
 * Converts integer sizes into floating-point geometry sizes.
 */
private object SizeConverter {
    fun toSize(size: androidx.compose.ui.unit.IntSize): androidx.compose.ui.geometry.Size = size.toSize()

    /** A packed IntSize (ComposeUnits.pack's form) as a Size. */
    fun convert(packed: Long): Any =
        androidx.compose.ui.unit.IntSize((packed shr 32).toInt(), packed.toInt()).toSize()
}

/** The platform node info that a focus's node info wraps. */
private val androidx.core.view.accessibility.AccessibilityNodeInfoCompat.unwrapped get() = unwrap()
