/*
 * Holds small UI and chat actions as a parameterless function object and runs the one selected by
 * a byte code when invoked. Each constructor fills three untyped slots (target, argument, payload)
 * in its own order, and invoke casts them back to the types the chosen branch expects. Callers
 * must build an instance with the slot layout its kind reads, or the casts throw
 * ClassCastException at invoke. The branches persist settings and close dialogs, launch
 * coroutines, update sheet and selection state, and reconcile group roster and recovery status on
 * a ChatController.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.lifecycle.Lifecycle
import dev.ipf.marmotkit.AppGroupMemberRecordFfi
import dev.ipf.marmotkit.GroupLifecycleStateFfi
import dev.ipf.marmotkit.GroupRecoveryStatusFfi
import dev.ipf.marmotkit.GroupRejoinInvitationFfi
import dev.ipf.marmotkit.GroupRosterFfi
import dev.ipf.marmotkit.SelfMembershipFfi

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableLongState
import androidx.compose.material3.SheetState as SheetHost
import unnamed.SheetSuspendLambda as SheetAction
import androidx.compose.ui.text.input.TextFieldValue as TextSelection
import unnamed.QueueDispatcher as Dispatcher
import unnamed.AppearanceSetting as ThemeState
import androidx.lifecycle.Lifecycle as LifecycleOwnerState
import androidx.compose.ui.layout.LayoutCoordinates as MemberSession
import androidx.compose.runtime.MutableLongState as ParcelableLongState
import androidx.compose.ui.platform.ClipboardManager as ClipboardHost
import androidx.compose.ui.text.AnnotatedString as Decoration
import androidx.compose.material3.SheetValue
import androidx.compose.ui.text.input.TextFieldValue
import okhttp3.Address
import okhttp3.Handshake
/**
 * Every field is fixed at construction and read only by invoke, so one instance can be invoked any
 * number of times with the same inputs.
 */
class StateAction : Function0<Any?> {
    @JvmField
    val kind: Byte

    @JvmField
    val target: Any?

    @JvmField
    val payload: Any?

    @JvmField
    val argument: Any?

    constructor(host: SheetHost?, drawerCallback: ChangeHandler?, sheetCallback: ChangeHandler?, extraCallback: ChangeHandler?) {
        // Always builds kind 7, with the drawer callback in argument and the sheet callback in
        // payload, which is where branch 7 reads them.
        kind = 7
        target = host
        argument = drawerCallback
        payload = sheetCallback
    }

    /**
     * General form with kind last; the other general constructor takes kind first and puts its
     * MutableState in payload.
     */
    constructor(target: Any?, argument: Any?, payload: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.payload = payload
    }

    /**
     * Here the state value goes into payload. Branches built this way read their MutableState from
     * payload.
     */
    constructor(kind: Byte, state: MutableState<*>?, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        payload = state
        this.argument = argument
    }

    /**
     * Always builds kind 10, with the key in argument, the manager in target and the palette in
     * payload, matching branch 10's casts.
     */
    constructor(key: String?, manager: AccountManager?, palette: BubblePalette?) {
        kind = 10
        argument = key
        target = manager
        payload = palette
    }

    /**
     * Most kinds return Unit; kinds 4 and 8 return a Boolean, kind 9 a translated rect or null,
     * and kind 16 whatever buildSet returns.
     */
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                // Stores the chosen enter key behaviour and closes the dialog
                val manager = target as AccountManager
                val behavior = argument as EnterKeyBehavior
                val dialogVisible = payload as MutableState<Boolean>
                // The in-memory state is set before the preference write, and the dialog is hidden
                // only after both.
                manager.enterKeyState.value = behavior
                manager.prefs.edit().putString("enter_key_behavior", behavior.key).apply()
                dialogVisible.value = false
                return Unit
            }
            1 -> {
                val manager = target as AccountManager
                val font = argument as ThemeSettings
                val dialogVisible = payload as MutableState<Boolean>
                manager.appFontState.value = font
                // Stored under "app_font" using the font's key, not the object itself.
                manager.prefs.edit().putString("app_font", font.key).apply()
                dialogVisible.value = false
                return Unit
            }
            2 -> {
                val manager = target as AccountManager
                val language = argument as LanguageTag
                val dialogVisible = payload as MutableState<Boolean>
                // The value returned by TextOps.trim is what goes into the state, the preferences
                // and the locale, so all three agree.
                val value = TextOps.trim(language.value).toString()
                manager.languageState.value = value
                manager.prefs.edit().putString("language_tag", value).apply()
                // The locale is applied only after the tag is saved.
                LocaleApplier.apply(value)
                dialogVisible.value = false
                return Unit
            }
            3 -> {
                val manager = target as AccountManager
                val fontScale = argument as ThemeState
                val dialogVisible = payload as MutableState<Boolean>
                // Same pattern as the other settings branches, stored under "font_scale".
                manager.fontScaleSettingState.value = fontScale
                manager.prefs.edit().putString("font_scale", fontScale.key).apply()
                dialogVisible.value = false
                return Unit
            }
            4 -> {
                val lifecycle = target as LifecycleOwnerState
                val channelRepo = argument as AccountSelectionManager
                val account = payload as AccountInfo
                // True only when the lifecycle is at least RESUMED, the account differs from
                // refreshJob and storage returns true; && short-circuits, so storage is called
                // only when the first two checks pass.
                return lifecycle.currentState >= Lifecycle.State.RESUMED &&
                    account.accountId != channelRepo.refreshJob &&
                    channelRepo.storage.call() as Boolean
            }
            5 -> {
                val manager = target as AccountManager
                val quality = argument as ChatContext
                val dialogVisible = payload as MutableState<Boolean>
                // The chosen quality is kept in accountState and saved under "media_quality".
                manager.accountState.value = quality
                manager.prefs.edit().putString("media_quality", quality.key).apply()
                dialogVisible.value = false
                return Unit
            }
            6 -> {
                val closer = target as SessionCloser2
                val scope = argument as CoroutineScope
                val dialogVisible = payload as MutableState<Boolean>
                // When the closer is not ready nothing is launched and the dialog stays visible.
                if (closer.isReady) {
                    Launcher.launch(scope, null, null, BackgroundTask(closer, null, 2.toByte()), 3)
                    dialogVisible.value = false
                }
                return Unit
            }
            7 -> {
                val host = target as SheetHost
                val drawerCallback = argument as ChangeHandler?
                val sheetCallback = payload as ChangeHandler?
                host.drawerCallback = drawerCallback
                host.sheetCallback = sheetCallback
                return Unit
            }
            8 -> {
                val host = target as SheetHost
                val scope = argument as CoroutineScope
                // This nullable sheet is passed on to the launched expand action; target is only
                // used for the confirmation check.
                val sheetHost = payload as SheetHost?
                if (host.drawerState.hasState(SheetValue.Expanded) as Boolean) {
                    Launcher.launch(scope, null, null, SheetAction(sheetHost, null, 4.toByte()), 3)
                }
                // Returns true whether or not the expand action was launched.
                return true
            }
            9 -> {
                val node = target as BringIntoViewNode
                // When no rect is found the branch returns null without touching the coordinator.
                val destRect = BringIntoViewNode.findBringRect(node, argument as MemberSession?, payload as ActionLambda?)
                return if (destRect != null) {
                    val coordinator = node.coordinator
                    // A viewport size of -1L marks a coordinator that has not been placed, so this
                    // check comes before any offset is computed.
                    if (PackedSizes.isEqual(coordinator.viewportSize, -1L)) {
                        Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // xor with both sign bits negates the two packed coordinates
                    destRect.translate(
                        coordinator.relocationOffset(destRect, coordinator.currentViewportSize(), 0L) xor -0x7fffffff80000000L
                    )
                } else null
            }
            10 -> {
                // Seeds the colour overrides for both bubble owners
                val key = argument as String
                val manager = target as AccountManager
                val palette = payload as BubblePalette
                // The same palette is saved twice, first for Mine and then for Other.
                ColorOverrides.saveColorOverride(key, manager, palette, BubbleOwner.Mine, null)
                ColorOverrides.saveColorOverride(key, manager, palette, BubbleOwner.Other, null)
                return Unit
            }
            11 -> {
                val holder = target as SelectionHolder
                val items = argument as List<*>
                val snapshot = payload as SelectionSnapshotList
                // The single selection is cleared before the multi-selection is set; converting to
                // a set collapses duplicate items, and the snapshot is emptied last.
                holder.selectedItem.value = null
                holder.selectedItems.value = CollectionOps.toSet(items)
                snapshot.clear()
                return Unit
            }
            12 -> {
                // Payload is passed before argument here, so the two MutableStates reach
                // clearSelection in the opposite order to their fields.
                ChatAppUtils.clearSelection(
                    target as SelectionSnapshotList,
                    payload as MutableState<Boolean>,
                    argument as MutableState<Boolean>,
                    false,
                )
                return Unit
            }
            13 -> {
                val scope = target as CoroutineScope
                val listState = argument as LazyListState
                val savedState = payload as ParcelableLongState
                // Only launches the list task; the list state and saved long state are handed to
                // it unchanged.
                Launcher.launch(scope, null, null, ListStateTask(listState, savedState, null, 3.toByte()), 3)
                return Unit
            }
            14 -> {
                val routeListState = target as Function0<Any?>?
                val toggleTarget = argument as ToggleTarget?
                val drawerState = payload as CancelHandle?
                if (routeListState != null) {
                    // When a function is supplied it is the only thing run; otherwise argument
                    // must be non-null, because casting null to Toggleable throws.
                    routeListState.call()
                } else {
                    (toggleTarget as Toggleable).setEnabled(true)
                    if (drawerState != null) {
                        (drawerState as Cancellable).cancel()
                    }
                }
                return Unit
            }
            15 -> {
                val dispatcher = target as Dispatcher
                val editorState = payload as MutableState<*>
                val selectionState = argument as MutableState<TextSelection>
                // With an empty queue the selection state is left as it is.
                if (dispatcher.queue.size() > 0) {
                    val editorValue = editorState.value as TextFieldValue
                    // A new TextSelection is built from the editor's text and selection rather
                    // than reusing the editor's value.
                    selectionState.value = TextSelection(editorValue.annotated.text, editorValue.selection)
                }
                return Unit
            }
            16 -> {
                val holder = target as SetAndParentHolder
                val provider = argument as Handshake
                val request = payload as Address
                val parent = holder.parent
                val entries = provider.snapshot()
                // The result set is built by the holder's parent from the address's source id and
                // the handshake's snapshot.
                return parent.buildSet(request.source.id, entries)
            }
            18 -> {
                // Rebuilds the group record from the roster and flags roster inconsistencies
                val controller = target as ChatController
                val groupIdHex = argument as String
                val roster = payload as GroupRosterFfi
                val before = controller.currentGroupRecord()
                val selfId = controller.selfMemberId
                // Admin ids keep roster order, one per member flagged as admin.
                val adminIds = roster.members.filter { it.isAdmin }.map { it.memberIdHex }
                val selfMembership = roster.selfMembership
                // Fields not listed here are carried over from the record read before the roster
                // arrived.
                val projected = before.copy(
                    adminIdsHex = adminIds,
                    isUnrecoverable = roster.lifecycleState === GroupLifecycleStateFfi.UNRECOVERABLE,
                    selfMembership = selfMembership,
                    isDisbanded = roster.lifecycleState === GroupLifecycleStateFfi.DISBANDED,
                )
                // The snapshot keeps only id, account and local flag per member.
                val rosterSnapshot = ListOps.toArrayList(roster.members.map {
                    AppGroupMemberRecordFfi(it.memberIdHex, it.account, it.local)
                })
                val resolved = ResolveResult(projected, rosterSnapshot)
                val record = resolved.record
                val memberCount = ListOps.countOf(rosterSnapshot)
                // Ids are compared after trimming both sides.
                val idsMatch = TextCompare.matches(
                    TextOps.trim(before.groupIdHex).toString(),
                    TextOps.trim(roster.groupIdHex).toString(),
                )
                // A member counts as self when flagged so, or when its id matches the controller's
                // self id, which is checked only if that id is known.
                val hasSelf = roster.members.any {
                    it.isSelf || (selfId != null && TextCompare.matches(it.memberIdHex, selfId))
                }
                // Only a record that is a member and not awaiting confirmation is checked for
                // roster problems.
                val joined = record.selfMembership == SelfMembershipFfi.MEMBER && !record.pendingConfirmation
                // Checks run in order and the first hit wins; for example a joined record with 3
                // snapshot members including self, against a roster count of 4, yields
                // MEMBER_COUNT_MISMATCH.
                val issue = if (!idsMatch) {
                    RosterIssue.GROUP_ID_MISMATCH
                } else if (joined) {
                    if (memberCount == 0) {
                        RosterIssue.EMPTY_JOINED_ROSTER
                    } else if (!hasSelf) {
                        RosterIssue.LOCAL_MEMBER_MISSING
                    } else if (memberCount.toLong() != roster.memberCount.toLong()) {
                        RosterIssue.MEMBER_COUNT_MISMATCH
                    } else {
                        null
                    }
                } else {
                    null
                }
                // finishJoin gets the raw member list size and self membership alongside the
                // computed outcome.
                val outcome = controller.finishJoin(
                    groupIdHex,
                    JoinOutcome(resolved, issue, memberCount, roster.memberCount, hasSelf),
                    roster.members.size,
                    roster.selfMembership,
                )
                if (outcome != null) {
                    // A result is saved only when finishJoin returns one; a null outcome saves
                    // nothing.
                    controller.repository.saveResult(groupIdHex, outcome.record, outcome.members)
                }
                return Unit
            }
            19 -> {
                val controller = target as ChatController
                val groupIdHex = argument as String
                val status = payload as GroupRecoveryStatusFfi
                // A status for another group, or arriving when no recovery is pending, is ignored,
                // so a late result cannot overwrite newer state.
                if (controller.isRecoveryPending(groupIdHex) && ObjectOps.areEqual(status.groupIdHex, groupIdHex)) {
                    controller.recoveryStatus.value = status
                    controller.isRecovering.value = false
                }
                return Unit
            }
            20 -> {
                val controller = target as ChatController
                val error = argument as Throwable
                val message = payload as String
                // Recoverable errors are reported with the message; any other error only marks the
                // operation FAILED.
                if (ChatController.isRecoverable(error)) {
                    controller.reportJoinError(message)
                } else {
                    controller.operationState.setState(OperationState.FAILED)
                }
                return Unit
            }
            21 -> {
                // Drops the accepted invitation from the current recovery status
                val controller = target as ChatController
                val groupIdHex = argument as String
                val invitation = payload as GroupRejoinInvitationFfi
                if (controller.isRecoveryPending(groupIdHex)) {
                    val status = controller.currentRecoveryStatus()
                    // Every invitation with the accepted welcome id is removed; when there is no
                    // current status the value becomes null.
                    controller.recoveryStatus.value = status?.copy(rejoinInvitations =
                        (controller.currentRecoveryStatus()?.rejoinInvitations ?: EmptyItems)
                            .filterNot { ObjectOps.areEqual(it.welcomeIdHex, invitation.welcomeIdHex) })
                }
                return Unit
            }
            22 -> {
                val controller = target as ChatController
                val groupIdHex = argument as String
                val welcome = payload as WelcomeRecord
                // A later welcome for the same group replaces the earlier one, and listeners are
                // notified afterwards.
                controller.pendingWelcomes[groupIdHex] = welcome
                controller.notifyChanged()
                return Unit
            }
            23 -> {
                val clipboard = target as ClipboardHost
                val text = argument as String
                val onDone = payload as Function0<Any?>
                val decoration = Decoration(text)
                (clipboard as ClipboardManager).setClip(decoration)
                // The callback runs only after the clip has been set.
                onDone.call()
                return Unit
            }
            24 -> {
                val queue = target as TtsQueue
                val presenter = argument as ChatPresenter
                val jobState = payload as MutableState<Any?>
                // Any running job is cancelled and its reference cleared before the presenter is
                // reset and the job state emptied.
                val job = queue.job
                if (job != null) {
                    job.cancel(null)
                }
                queue.job = null
                presenter.reset()
                jobState.value = null
                return Unit
            }
            25 -> {
                val viewModel = target as MediaSlotViewModel
                val slots = argument as List<AttachmentRef>
                val groupId = (payload as ChatController).groupId
                // The slots and the controller's group id are stored together, so the view model
                // keeps them matched.
                viewModel.slots = slots
                viewModel.selectedGroupId = groupId
                return Unit
            }
            26 -> {
                val viewModel = target as MediaSlotViewModel
                val mediaSink = argument as ResultSink
                val failureSink = payload as ResultSink
                // The union visits a slot that has both media and a failure only once.
                for (slot in SetOps.union(viewModel.getMediaBySlot().keys, viewModel.getFailuresBySlot().keys)) {
                    viewModel.clearSlot(slot as String)
                }
                val empty = EmptyItems
                // Both sinks receive the same empty value after every slot is cleared.
                mediaSink.accept(empty)
                failureSink.accept(empty)
                return Unit
            }
            27 -> {
                // Forwards the pair only when it differs from the last one seen
                val last = target as Array<PairValue?>
                val pair = argument as PairValue
                val handler = payload as MutableState<*>
                // The one-element array is shared across calls and holds the last forwarded pair;
                // it is updated before the callback runs, and the callback is read from the state
                // at call time.
                if (!ObjectOps.areEqual(last[0], pair)) {
                    last[0] = pair
                    (handler.value as PairCallback).accept(pair.first, pair.second)
                }
                return Unit
            }
            28 -> {
                val manager = target as AccountManager
                val dialogVisible = payload as MutableState<Boolean>
                val controller = argument as ChatController
                // The dialog is hidden before the account job is started.
                dialogVisible.value = false
                manager.launchAccountJob(Action2(controller, null, 2.toByte()))
                return Unit
            }
            else -> {
                // Any kind not matched above ends here and launches the controller's suspend block
                // with the conversation UI state.
                val scope = target as CoroutineScope
                val controller = argument as ChatController
                val uiState = payload as ConversationUiState
                Launcher.launch(scope, null, null, SuspendBlock(controller, uiState, null, 3.toByte()), 3)
                return Unit
            }
        }
    }
}

/*
 * Kind 8: the bottom sheet's expand action (RenderTask 0 builds it with the sheet's state as target and payload):
 * the sheet is expanded only when it confirms the move to Expanded (SheetSuspendLambda kind 4 expands it).
 */

/** The sheet's own state, which decides whether a move is allowed. */
private val SheetHost.drawerState: SheetHost get() = this

/** Whether the sheet lets itself be moved to [value]. */
private fun SheetHost.hasState(value: SheetValue): Boolean = confirmsValueChange(value)

/** Kind 6: the session can still be closed (it is not closed yet), so the dialog's confirm closes it (BackgroundTask 2). */
private val SessionCloser2.isReady: Boolean get() = !closed

/** Kind 4: the attachment the request is for (its GroupId), compared with the one the requests leave alone (refreshJob). */
private val AccountInfo.accountId: GroupId get() = identity
