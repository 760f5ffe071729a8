/*
 * Builds the chat-folder settings screens on the Compose runtime by hand, with explicit restart
 * groups, remembered slots and change bitmasks. FolderSection reads the active account's folders
 * from the folder store and counts the chats each folder matches. It then either shows the folder
 * editor for the folder held in its picker state, or builds FolderRow values and passes them with
 * remembered callbacks to FolderListScreen. Each FolderListItem uses DragReorderHandle for
 * reordering. The same section also shows a delete-confirmation dialog while a pending folder is
 * set. TextAttachmentError, filterLabel and loadMarkdownDocument are smaller helpers for
 * attachment errors, folder labels and markdown loading.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import dev.ipf.marmotkit.AccountSummaryFfi
import dev.ipf.marmotkit.MarkdownDocumentFfi
import dev.ipf.whitenoise.android.R
import java.util.concurrent.CancellationException

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ChatListItem as ChatItem
import unnamed.SenderConfig
import unnamed.SenderConfig as FolderEntry
import unnamed.StateSetterAction as StateLambda
import unnamed.ThemeHolder as AppTheme
import unnamed.BuiltInFoldersAction as CreateFolderLambda
import unnamed.FolderDeleteAction as DeleteFolderLambda
import androidx.compose.ui.hapticfeedback.HapticFeedback
object FolderChatUi {

    /**
     * One composable lambda instance, created untracked when the object first initializes and
     * shared by every caller that reads the field.
     */
    @JvmField
    val defaultStyle: ComposableLambda = composableLambdaInstance(-108147157, false, ActionLabelContent(7.toByte()))

    // Drag handle icon; the two pointer handlers drive the reorder gesture.
    @JvmStatic
    fun DragReorderHandle(
        folderId: String,
        onDragStart: Function0<*>,
        onDrag: Function1<*, *>,
        onDragEnd: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1997385957)
        // Each parameter owns a three-bit slot in the dirty mask: the first adds 4 if changed and
        // 2 if not, the second 32 or 16, the third 256 or 128, the fourth 2048 or 1024. Bits the
        // caller already set in changed are kept by the OR.
        val dirty = changed or
            (if (composer.changed(folderId)) 4 else 2) or
            (if (composer.changedInstance(onDragStart)) 32 else 16) or
            (if (composer.changedInstance(onDrag)) 256 else 128) or
            (if (composer.changedInstance(onDragEnd)) 2048 else 1024)
        // The body may be skipped only when dirty masked with 0x493 equals 1170 (2+16+128+1024).
        // That means all four parameters reported unchanged and bit 0 is clear; any changed
        // parameter or a set bit 0 runs the body.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // The three callbacks are wrapped in states that are updated on every composition, so
            // the remembered drag handler below reads the current callbacks through them.
            val dragStartState = SnapshotStates.rememberUpdatedState(onDragStart, composer)
            val dragState = SnapshotStates.rememberUpdatedState(onDrag, composer)
            val dragEndState = SnapshotStates.rememberUpdatedState(onDragEnd, composer)
            // The vector lives in a static field, so it is built on the first composition that
            // finds it null and reused by every later one, across all handles.
            var icon = DragHandleIcon.cachedVector
            if (icon == null) {
                // Built once and cached for later compositions.
                val builder = VectorBuilder.create("Filled.DragHandle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = VectorDefaults.defaultFillType
                val fill = SolidColor(Color(ColorConstants.black.toULong()))
                val path = PathBuilder()
                // Two filled bars in a 24 by 24 viewport: the first path runs 20,9 to 4,9 to 4,11
                // to 20,11 and back, a bar x 4..20, y 9..11. The second covers x 4..20, y 13..15.
                path.moveTo(20.0f, 9.0f)
                path.horizontalLineTo(4.0f)
                path.verticalLineToRelative(2.0f)
                path.horizontalLineToRelative(16.0f)
                path.verticalLineTo(9.0f)
                path.close()
                path.moveTo(4.0f, 15.0f)
                path.horizontalLineToRelative(16.0f)
                path.verticalLineToRelative(-2.0f)
                path.horizontalLineTo(4.0f)
                path.verticalLineTo(15.0f)
                path.close()
                // The path nodes are added with the default fill type and a solid black fill
                // before build() produces the ImageVector stored in the cache.
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
                icon = builder.build()
                DragHandleIcon.cachedVector = icon
            }
            val description = StringResources.stringResource(R.string.chat_folder_drag_to_reorder, composer)
            // The first pointer handler is a single shared instance, stored in a remembered slot
            // only once, on the first composition.
            var tapHandler = composer.rememberedValue()
            val empty = ComposerCompanion.empty
            if (tapHandler === empty) {
                tapHandler = PointerHandlers.dragHandleHandler
                composer.updateRememberedValue(tapHandler)
            }
            val handler = tapHandler as PointerInputEventHandler
            // The pointer input is keyed on folderId, so its gesture handling restarts when the
            // handle is reused for a different folder.
            val modifier = PointerInputModifiers.pointerInput(EmptyModifier.INSTANCE, folderId, handler)
            val statesChanged = composer.changed(dragStartState) or composer.changed(dragEndState) or composer.changed(dragState)
            var dragHandler = composer.rememberedValue()
            // A new drag handler is made only when one of the three state objects differs from the
            // last composition or no handler was remembered yet. Otherwise the stored one is
            // reused.
            if (statesChanged || dragHandler === empty) {
                dragHandler = ReorderDragHandler(dragStartState, dragEndState, dragState, 0.toByte())
                composer.updateRememberedValue(dragHandler)
            }
            // Both pointer inputs come before the 12-unit padding in the chain, so touches on the
            // padding also reach them. The handle's touch area is therefore larger than the drawn
            // icon.
            IconComposables.icon(
                icon,
                description,
                Paddings.padding(
                    PointerInputModifiers.pointerInput(modifier, folderId, dragHandler as PointerInputEventHandler),
                    12.0f
                ),
                0L,
                composer,
                0,
                8
            )
        } else {
            // With nothing changed, the whole group's previous output is kept as is.
            composer.skipToGroupEnd()
        }
        // The restart scope is null when nothing read in this group can invalidate it. Otherwise
        // it gets a lambda that re-runs the handle with the same arguments and original changed
        // bits.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(ReorderHandleRestart(folderId, onDragStart, onDrag, onDragEnd, changed, 4.toByte()))
        }
    }

    @JvmStatic
    fun FolderListItem(
        folder: FolderRow,
        onMoveUp: Function0<*>,
        onMoveDown: Function0<*>,
        onEdit: Function0<*>,
        onDelete: Function0<*>,
        onDragStart: Function0<*>,
        onDrag: Function1<*, *>,
        onDragEnd: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-172072281)
        // Eight parameters give eight slots, at 2/4, 16/32, 128/256 and so on, up to
        // 4194304/8388608 for onDragEnd.
        val dirty = changed or
            (if (composer.changed(folder)) 4 else 2) or
            (if (composer.changedInstance(onMoveUp)) 32 else 16) or
            (if (composer.changedInstance(onMoveDown)) 256 else 128) or
            (if (composer.changedInstance(onEdit)) 2048 else 1024) or
            (if (composer.changedInstance(onDelete)) 16384 else 8192) or
            (if (composer.changedInstance(onDragStart)) 131072 else 65536) or
            (if (composer.changedInstance(onDrag)) 1048576 else 524288) or
            (if (composer.changedInstance(onDragEnd)) 8388608 else 4194304)
        // 4793490 is the sum of all eight "unchanged" bits (2+16+...+4194304), so the row is
        // skipped only if every parameter reported unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
            val idChanged = composer.changed(folder.id)
            var menuHolder = composer.rememberedValue()
            val empty = ComposerCompanion.empty
            // The menu-expanded flag is remembered per folder id. When the same row slot receives
            // a different folder id, the flag starts again at false.
            if (idChanged || menuHolder === empty) {
                menuHolder = SnapshotStates.mutableStateOf(false)
                composer.updateRememberedValue(menuHolder)
            }
            val menuExpanded = menuHolder as MutableState<Any?>
            val moveUpLabel = StringResources.stringResource(R.string.chat_folder_move_up, composer)
            val moveDownLabel = StringResources.stringResource(R.string.chat_folder_move_down, composer)
            // Accessibility actions for moving the folder without dragging.
            val actions = buildList {
                // Only moves the row allows are offered. With canMoveUp false (the first folder)
                // there is no move-up action, and a single folder gets neither.
                if (folder.canMoveUp) {
                    add(AccessibilityAction(CallbackAdapter(onMoveUp, 7.toByte()), moveUpLabel))
                }
                if (folder.canMoveDown) {
                    add(AccessibilityAction(CallbackAdapter(onMoveDown, 8.toByte()), moveDownLabel))
                }
            }
            // The action list is compared by identity, so the semantics lambda is rebuilt whenever
            // a different list instance arrives.
            val actionsChanged = composer.changedInstance(actions)
            var semanticsHolder = composer.rememberedValue()
            if (actionsChanged || semanticsHolder === empty) {
                semanticsHolder = ListCapturingLambda(2.toByte(), actions)
                composer.updateRememberedValue(semanticsHolder)
            }
            val properties = semanticsHolder as Function1<*, *>
            // The semantics carrying the move actions are applied first, then the row is made
            // clickable with the edit label, so tapping the row calls onEdit.
            val modifier = ClickableModifiers.clickable(
                SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, properties),
                false,
                StringResources.stringResource(R.string.edit, composer),
                SemanticsRole(0),
                onEdit,
                9
            )
            val colorsMarker = ListItemDefaults.instanceMarker
            val colors = ListItemDefaults.colors(ColorConstants.transparent, composer)
            // The two FolderRowContent lambdas (selector bytes 0 and 1) and the trailing
            // FolderUiLambda are remembered under fixed keys. The trailing lambda takes the drag
            // callbacks, the menu flag, onEdit and onDelete. They are passed to v45.a with the
            // click modifier and transparent list-item colours.
            v45.a(
                ComposableLambdas.rememberComposableLambda(1220977417, FolderRowContent(folder, 0.toByte()), composer),
                modifier,
                ComposableLambdas.rememberComposableLambda(-80913626, FolderRowContent(folder, 1.toByte()), composer),
                null,
                ComposableLambdas.rememberComposableLambda(
                    -948840988,
                    FolderUiLambda(folder, onDragStart, onDrag, onDragEnd, menuExpanded, onEdit, onDelete),
                    composer
                ),
                colors,
                composer,
                199686,
                404
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(FolderItemRestart(
                folder, onMoveUp, onMoveDown, onEdit, onDelete, onDragStart, onDrag, onDragEnd, changed, 2.toByte()
            ))
        }
    }

    @JvmStatic
    fun FolderListScreen(
        state: FolderListState,
        onBack: Function0<*>,
        onAddClick: Function0<*>,
        onMove: Function2<*, *, *>,
        onOpenFolder: Function1<*, *>,
        onDeleteRequest: Function1<*, *>,
        onCreateFolder: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(129321546)
        // Only five of the seven parameters are compared here: state, onBack, onMove,
        // onDeleteRequest and onCreateFolder. The slots of onAddClick and onOpenFolder keep
        // whatever bits the caller passed in changed.
        val dirty = changed or
            (if (composer.changed(state)) 4 else 2) or
            (if (composer.changedInstance(onBack)) 32 else 16) or
            (if (composer.changedInstance(onMove)) 2048 else 1024) or
            (if (composer.changedInstance(onDeleteRequest)) 131072 else 65536) or
            (if (composer.changedInstance(onCreateFolder)) 1048576 else 524288)
        if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            // The haptic-feedback service is read from a composition local. Its holder is
            // recreated only when a different service instance is provided.
            val service = composer.consume(zt1.l) as HapticFeedback
            val serviceChanged = composer.changed(service)
            var holder = composer.rememberedValue()
            if (serviceChanged || holder === ComposerCompanion.empty) {
                holder = LocalServiceHolder(service)
                composer.updateRememberedValue(holder)
            }
            val serviceHolder = holder as LocalServiceHolder
            // The scaffold gets two remembered slots built from onBack and onAddClick, and a
            // content lambda that receives the list state, the haptic holder and the move, open,
            // delete and create callbacks.
            ComposableLambdas.scaffold(
                null,
                ComposableLambdas.rememberComposableLambda(-1832482546, CallbackContent(onBack, 18.toByte()), composer),
                null,
                null,
                ComposableLambdas.rememberComposableLambda(499923601, CallbackContent(onAddClick, 19.toByte()), composer),
                0,
                0L,
                0L,
                null,
                ComposableLambdas.rememberComposableLambda(
                    1987486553,
                    FolderListContent(state, serviceHolder, onMove, onOpenFolder, onDeleteRequest, onCreateFolder, 0.toByte()),
                    composer
                ),
                composer,
                805330992,
                493
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(FolderUiLambda(
                state, onBack, onAddClick, onMove, onOpenFolder, onDeleteRequest, onCreateFolder, changed, 2.toByte()
            ))
        }
    }

    /**
     * The folder section as SettingsScreensKt.SettingsScreen shows it for ChatFolders (its case 17): the screen's
     * AccountManager is the app state, an AccountRepository, which FolderSection reads.
     */
    @JvmStatic
    fun render(accounts: AccountManager, onBack: Function0<*>, composer: Composer, changed: Int) {
        // The account manager must actually be an AccountRepository; any other implementation
        // fails the cast with ClassCastException before anything is composed.
        FolderSection(accounts as AccountRepository, onBack, composer, changed)
    }

    @JvmStatic
    fun FolderSection(session: AccountRepository, onBack: Function0<*>, composer: Composer, changed: Int) {
        // The folder store is read before the restart group opens, so every call, skipped or not,
        // touches the repository first.
        val folderStore = session.folderStore
        composer.startRestartGroup(279552726)
        val dirty = (if (composer.changedInstance(session)) 4 else 2) or changed or
            (if (composer.changedInstance(onBack)) 32 else 16)
        // Only session (2/4) and onBack (16/32) have slots here; 18 means both unchanged with bit
        // 0 clear.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val accountId = session.activeAccountKey()
            val folderFlow = folderStore.folders
            // Collecting the folder map subscribes this scope to the store's flow. A new map or a
            // different active account invalidates the remembered folder list and rebuilds it.
            val foldersChanged = composer.changed(
                FlowStates.collectAsState(folderFlow, folderFlow.value, composer, 0, 0).value as Map<*, *>
            ) or composer.changed(accountId)
            var folderHolder = composer.rememberedValue()
            val empty = ComposerCompanion.empty
            if (foldersChanged || folderHolder === empty) {
                // Without an active account, and when the store has no list for the account, the
                // section works on an empty list.
                val list = if (accountId != null) folderStore.foldersFor(accountId) else null
                folderHolder = list ?: emptyList<FolderEntry>()
                composer.updateRememberedValue(folderHolder)
            }
            @Suppress("UNCHECKED_CAST")
            val folders = folderHolder as List<SenderConfig>
            var scopeHolder = composer.rememberedValue()
            if (scopeHolder === empty) {
                scopeHolder = EffectSupport.rememberScope(composer)
                composer.updateRememberedValue(scopeHolder)
            }
            val scope = scopeHolder as CoroutineScope
            // The chat list is asked to load on every run of this body, not only the first.
            session.loadChats()
            var pickerHolder = composer.rememberedValue()
            if (pickerHolder === empty) {
                pickerHolder = SnapshotStates.mutableStateOf(null)
                composer.updateRememberedValue(pickerHolder)
            }
            val pickerTarget = pickerHolder as MutableState<Any?>
            var deleteHolder = composer.rememberedValue()
            if (deleteHolder === empty) {
                deleteHolder = SnapshotStates.mutableStateOf(null)
                composer.updateRememberedValue(deleteHolder)
            }
            val pendingDelete = deleteHolder as MutableState<Any?>
            // A non-null picker target, together with a known account, replaces the whole list
            // screen with the editor for that folder. With no account the target is ignored and
            // the list is shown.
            val target = pickerTarget.value as FolderPickerTarget?
            if (target != null && accountId != null) {
                composer.startReplaceGroup(214442992)
                val folderId = target.folderId
                var closeHolder = composer.rememberedValue()
                if (closeHolder === empty) {
                    closeHolder = StateLambda(pickerTarget, 5.toByte())
                    composer.updateRememberedValue(closeHolder)
                }
                // The editor's flags carry session's own change bits from slot 0 of dirty, plus
                // fixed bits for its other arguments. The close callback is a remembered lambda
                // over the picker state.
                ChatFolderScreens.ChatFolderEditor(
                    session,
                    accountId,
                    folderId,
                    closeHolder as Function0<*>,
                    null,
                    composer,
                    0xc08 or (dirty and 0xe),
                    16
                )
                // The early return still has to close the replace group and the restart group and
                // register the restart. Otherwise the composer's group stack would stay
                // unbalanced.
                composer.end(false)
                val restartScope = composer.endRestartGroup()
                if (restartScope != null) {
                    restartScope.updateScope(SectionRestart(session, onBack, changed, 5.toByte()))
                }
                return
            }
            // An empty group under a different key stands in for the editor branch, so the list's
            // slots never line up with the editor's.
            composer.startReplaceGroup(214654412)
            composer.end(false)
            // Every per-folder remember inside the loop lives in this replace group. A change in
            // the number of folders therefore only affects slots inside it.
            composer.startReplaceGroup(-1932723010)
            val rows = folders.map { entry ->
                val folderId = entry.id
                val name = entry.name
                val kind = entry.kind
                // The filter lambda is rebuilt when session is flagged changed in dirty ((dirty
                // and 0xe) == 4), when the session or scope instance differs, or when none is
                // remembered.
                val filterChanged = ((dirty and 0xe) == 4 || composer.changedInstance(session)) or
                    composer.changedInstance(scope)
                var filterHolder = composer.rememberedValue()
                if (filterChanged || filterHolder === empty) {
                    filterHolder = ChatFilterLambda(session, scope, 0.toByte())
                    composer.updateRememberedValue(filterHolder)
                }
                val chatFilter = filterHolder as Function1<*, *>
                val count: Int
                if (accountId != null) {
                    val settings = folderStore.folderFor(accountId, folderId)
                    // Folders that include archived chats count against the archived source, or an
                    // empty list if there is none. All others count against the active chats.
                    val chats: List<ChatItem> = if (settings != null && settings.includesArchived) {
                        session.archivedChatSource?.allChats() ?: emptyList()
                    } else {
                        session.activeChats()
                    }
                    val memberIds = folderStore.memberIdsFor(accountId, folderId)
                    val summary: AccountSummaryFfi? = session.activeAccount()
                    // The matching group ids come from the chats, the folder's member ids, its
                    // settings, the account's hex id and the filter lambda.
                    val groupIds: Set<String> = SharedHelpers.matchingGroupIds(
                        chats,
                        memberIds,
                        settings,
                        summary?.accountIdHex,
                        ListCapturingLambda(1.toByte(), chats),
                        chatFilter
                    )
                    // Ids are compared in lower case. With five chats of which two have group ids
                    // in the matched set, the row shows a count of 2.
                    count = chats.count { groupIds.contains(it.group.groupIdHex.lowercase()) }
                } else {
                    count = 0
                }
                val first = folders.firstOrNull()
                // Moves are decided by id: the first folder cannot move up and the last cannot
                // move down, so a list of one folder allows neither.
                val canMoveUp = first?.id != folderId
                val last = folders.lastOrNull()
                val canMoveDown = last?.id != folderId
                FolderRow(folderId, name, kind, count, canMoveUp, canMoveDown)
            }
            composer.end(false)
            val state = FolderListState(rows)
            var addHolder = composer.rememberedValue()
            if (addHolder === empty) {
                // The add and open callbacks are handed pickerTarget, the state whose non-null
                // value switches this section to the editor. They are remembered once, since that
                // state never changes identity.
                addHolder = NewFolderAction(pickerTarget, 9.toByte())
                composer.updateRememberedValue(addHolder)
            }
            val onAddClick = addHolder as Function0<*>
            // The move lambda captures the current folder list, account and store. It is rebuilt
            // whenever any of the three differ from the last composition.
            val moveChanged = composer.changedInstance(folders) or composer.changed(accountId) or
                composer.changedInstance(folderStore)
            var moveHolder = composer.rememberedValue()
            if (moveChanged || moveHolder === empty) {
                moveHolder = MoveFolderLambda(folders, accountId, folderStore, 9.toByte())
                composer.updateRememberedValue(moveHolder)
            }
            val onMove = moveHolder as Function2<*, *, *>
            var openHolder = composer.rememberedValue()
            if (openHolder === empty) {
                openHolder = OpenFolderLambda(pickerTarget, 25.toByte())
                composer.updateRememberedValue(openHolder)
            }
            val onOpenFolder = openHolder as Function1<*, *>
            val listChanged = composer.changedInstance(folders)
            var deleteRequestHolder = composer.rememberedValue()
            if (listChanged || deleteRequestHolder === empty) {
                // A delete request receives the current folders and the pending-delete state,
                // whose non-null value opens the confirmation dialog further down.
                deleteRequestHolder = DeleteRequestLambda(folders, pendingDelete, 21.toByte())
                composer.updateRememberedValue(deleteRequestHolder)
            }
            val onDeleteRequest = deleteRequestHolder as Function1<*, *>
            val createChanged = composer.changed(accountId) or composer.changedInstance(folderStore)
            var createHolder = composer.rememberedValue()
            if (createChanged || createHolder === empty) {
                // Creating a folder needs the account id, which may be null, and the folder store.
                // The lambda is rebuilt when either changes.
                createHolder = CreateFolderLambda(accountId, folderStore, 3.toByte())
                composer.updateRememberedValue(createHolder)
            }
            // onBack sits in the second slot in both this function and FolderListScreen, so its
            // bits (dirty and 0x70) are passed through unchanged.
            FolderListScreen(
                state,
                onBack,
                onAddClick,
                onMove,
                onOpenFolder,
                onDeleteRequest,
                createHolder as Function0<*>,
                composer,
                (dirty and 0x70) or 0x6180
            )
            // The dialog is composed after the list screen and only while a folder is pending
            // deletion. The two neighbouring group keys keep its slots separate from the empty
            // branch.
            val deleteTarget = pendingDelete.value as FolderEntry?
            if (deleteTarget == null) {
                composer.startReplaceGroup(216326210)
                composer.end(false)
            } else {
                composer.startReplaceGroup(216326211)
                val title = StringResources.stringResource(R.string.chat_folder_delete_title, composer)
                // The message is formatted with the folder's display label, a localized name for
                // built-in kinds or the folder's own name.
                val message = StringResources.stringResourceWithArgs(
                    R.string.chat_folder_delete_message,
                    arrayOf<Any>(filterLabel(deleteTarget.kind, deleteTarget.name, composer)),
                    composer
                )
                val confirmLabel = StringResources.stringResource(R.string.delete, composer)
                val deleteChanged = composer.changed(accountId) or composer.changedInstance(folderStore) or
                    composer.changedInstance(deleteTarget)
                var confirmHolder = composer.rememberedValue()
                if (deleteChanged || confirmHolder === empty) {
                    // Confirming captures the account, store, target folder and pending-delete
                    // state. It is rebuilt when the account, store or target changes.
                    confirmHolder = DeleteFolderLambda(7.toByte(), accountId, pendingDelete, folderStore, deleteTarget, false)
                    composer.updateRememberedValue(confirmHolder)
                }
                val onConfirm = confirmHolder as Function0<*>
                var dismissHolder = composer.rememberedValue()
                if (dismissHolder === empty) {
                    // Dismissing only works on the pending-delete state; the folder list is left
                    // as it is.
                    dismissHolder = StateLambda(pendingDelete, 6.toByte())
                    composer.updateRememberedValue(dismissHolder)
                }
                ConfirmDialogs.confirmDialog(
                    title,
                    message,
                    confirmLabel,
                    onConfirm,
                    dismissHolder as Function0<*>,
                    true,
                    composer,
                    221184,
                    0
                )
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(SectionRestart(session, onBack, changed, 4.toByte()))
        }
    }

    @JvmStatic
    fun TextAttachmentError(
        failure: TextAttachmentFailure,
        onRetry: Function0<*>,
        onDismiss: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(638111387)
        // A parameter is compared only when the caller left its slot bits clear. failure is
        // compared by ordinal, so two failures of the same kind count as unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInt(failure.ordinal)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onRetry)) 32 else 16)
        }
        val dirtyAll = if ((changed and 0x180) == 0) {
            dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
        } else {
            dirty
        }
        // 146 is 2+16+128: all three parameters unchanged with bit 0 clear lets the error view be
        // skipped.
        if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
            val base = EmptyModifier.INSTANCE
            val modifier = Paddings.padding(SizeModifiers.fillMaxWidth(base, 1.0f), 24.0f)
            val alignment = Alignments.centerHorizontally
            val measurePolicy = ColumnLayouts.columnMeasurePolicy(
                Arrangement2.spacedBy(12.0f),
                alignment,
                composer,
                54
            )
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = SharedHelpers.materializeModifier(composer, modifier)
            // Column layout node, emitted by hand.
            composer.startReusableNode()
            // On first insertion a new layout node is created; on recomposition the existing one
            // is reused. The measure policy, locals, key hash and modifier are then written to it
            // in that order.
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.set(NodeSetters.setCompositionLocals, composer, locals)
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash)
            NodeUpdater.applyNodeChanges(composer)
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized)
            val themeLocal = ThemeLocals.localTheme
            IconComposables.icon(
                ErrorIcons.attachmentError(),
                null,
                null,
                (composer.consume(themeLocal) as AppTheme).colors.iconTint,
                composer,
                48,
                4
            )
            // Four failure kinds map by ordinal: 0 download failed, 1 preview too large, 2 invalid
            // encoding, 3 binary content.
            val messageRes: Int = when (failure.ordinal) {
                0 -> R.string.text_attachment_download_failed
                1 -> R.string.text_attachment_preview_too_large
                2 -> R.string.text_attachment_preview_invalid_encoding
                3 -> R.string.text_attachment_preview_binary
                else -> {
                    WhenBranches.noMatch()
                    return
                }
            }
            Texts.text(
                StringResources.stringResource(messageRes, composer),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.consume(themeLocal) as AppTheme).typography.body,
                composer,
                0,
                0,
                131070
            )
            // Only a failed download offers retry. The other kinds, which concern the content
            // itself, get just the dismiss button, and an empty group keeps the slot layout
            // stable.
            if (failure == TextAttachmentFailure.DownloadFailed) {
                composer.startReplaceGroup(250192853)
                // Shifting right by 3 moves onRetry's slot (16/32) into the button's first slot: a
                // changed onRetry gives 32, and 32 shr 3 is 4.
                Buttons.textButton(
                    onRetry,
                    base.testTag("text-attachment-reader-retry"),
                    false,
                    null,
                    null,
                    null,
                    AttachmentButtonContent.retryContent,
                    composer,
                    ((dirtyAll shr 3) and 0xe) or 0x30000030,
                    508
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(250415805)
                composer.end(false)
            }
            // Shifting by 6 moves onDismiss's slot (128/256) into the first slot, for example 256
            // shr 6 gives 4 for a changed callback.
            val buttonFlags = ((dirtyAll shr 6) and 0xe) or 0x30000000
            Buttons.textButton(onDismiss, null, false, null, null, null, AttachmentButtonContent.secondaryContent, composer, buttonFlags, 510)
            // end(true) closes the column's node group opened by startReusableNode.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(AttachmentErrorRestart(failure, onRetry, onDismiss, changed, 14.toByte()))
        }
    }

    // Built-in folder kinds get a localized label; custom folders keep their own name.
    @JvmStatic
    fun filterLabel(kind: FolderKind?, customName: String, composer: Composer): String {
        val label: Int
        val groupKey: Int
        // Each kind reads its string inside its own replace group under its own key. A null kind
        // still opens and closes an empty group before returning the custom name.
        when (kind) {
            null -> {
                composer.startReplaceGroup(-796763552)
                composer.end(false)
                return customName
            }
            FolderKind.Unread -> {
                label = R.string.chat_list_filter_unread
                groupKey = -796770548
            }
            FolderKind.Archived -> {
                label = R.string.archived
                groupKey = -796767811
            }
            FolderKind.Groups -> {
                label = R.string.chat_list_filter_groups
                groupKey = -796765588
            }
            else -> throw HashCombiner.illegalState(-796772071, composer, false)
        }
        // The chosen label id is resolved inside the group for its kind, keyed by groupKey.
        return GroupedStrings.stringResourceInGroup(composer, groupKey, label, composer, false)
    }

    // Any failure other than cancellation yields the failure marker instead of a document.
    @JvmStatic
    suspend fun loadMarkdownDocument(source: String, parse: suspend (String) -> MarkdownDocumentFfi): Any {
        return try {
            parse(source)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MarkdownLoadFailure.INSTANCE
        }
    }

    /** The folder row's drag handle under the name the row's trailing part (EditorComposable 3) calls it by. */
    @JvmStatic
    fun FolderHeader(
        folderId: String,
        onDragStart: Function0<*>,
        onDrag: Function1<*, *>,
        onDragEnd: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = DragReorderHandle(folderId, onDragStart, onDrag, onDragEnd, composer, changed)

    /** The folder list screen under the name its restart (EditorComposable 2) calls it by: the same seven values. */
    @JvmStatic
    @JvmName("FolderListContent")
    fun folderListContent(
        state: FolderListState,
        onBack: Function0<*>,
        onAddClick: Function0<*>,
        onMove: Function2<*, *, *>,
        onOpenFolder: Function1<*, *>,
        onDeleteRequest: Function1<*, *>,
        onCreateFolder: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = FolderListScreen(state, onBack, onAddClick, onMove, onOpenFolder, onDeleteRequest, onCreateFolder, composer, changed)
}
