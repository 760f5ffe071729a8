/*
 * Compose screens, dialogs and sheets for a user's profile, plus a few byte-buffer and loading
 * helpers. ProfileSheet reads the account view model to build the shown name, picture, NIP-05
 * status, follow state and two group lists, then hands them to ProfileSheetBody and
 * ProfileSheetPages inside a modal bottom sheet. AddToGroupsSheet and MakeAdminSheet turn a group
 * list into a searchable picker. MemberAdminActions works out which admin rows one member gets and
 * sends each action through runAdminAction, which allows a single pending action at a time. Most
 * screen state lives in remembered MutableState objects that are passed down whole, so child
 * composables and callbacks can change them.
 */
@file:JvmName("ProfileComposables2")

package unnamed

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import dev.ipf.marmotkit.AppGroupMemberRecordFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.whitenoise.android.R
import java.nio.Buffer
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.CancellationException
import unnamed.ConfirmationDialog as ConfirmDialog

/**
 * Both the dismiss request and the cancel button run onDismiss, and only the confirm button runs
 * onConfirm; neither closes the dialog itself, so the caller must hide it.
 */
@Composable
fun ExportAuditLogsDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.export_audit_logs)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { Text(stringResource(R.string.export_audit_logs)) },
        text = { Text(stringResource(R.string.export_audit_logs_subtitle)) },
    )
}

@Composable
fun ExportAuditLogsRow(enabled: Boolean, onClick: () -> Unit) {
    // The whole row is the tap target; with enabled false the clickable ignores taps but the row
    // looks the same.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so it has no content description and the two texts carry the
        // meaning.
        Icon(imageVector = ExportLogsIcon, contentDescription = null)
        // weight(1f) gives the text column all the width the icon and spacing leave.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.export_audit_logs),
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = stringResource(R.string.export_audit_logs_subtitle),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

@Composable
@JvmName("ConfirmActionDialog")
fun EditContactDialog(
    displayName: String,
    initialNickname: String?,
    initialNote: String?,
    onDismiss: () -> Unit,
    onSave: (String?, String?) -> Unit,
) {
    // The state is keyed on the initial value, so a new initialNickname from the caller throws
    // away unsaved edits and starts again from it.
    val nickname = remember(initialNickname) { mutableStateOf(initialNickname) }
    // The note is kept the same way, independently of the nickname.
    val note = remember(initialNote) { mutableStateOf(initialNote) }
    // Nothing is trimmed or checked: OK passes both fields as typed, and onDismiss is not run on
    // save, so onSave must close the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onSave(nickname.value, note.value) }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { Text(stringResource(R.string.edit_contact_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(text = displayName)
                // A null value shows as an empty field; once anything is typed the state holds a
                // non-null string, so onSave only gets null for an untouched null initial value.
                OutlinedTextField(
                    value = nickname.value.orEmpty(),
                    onValueChange = { nickname.value = it },
                    singleLine = true,
                )
                // Unlike the nickname, the note field is not single-line and can wrap.
                OutlinedTextField(
                    value = note.value.orEmpty(),
                    onValueChange = { note.value = it },
                )
            }
        },
    )
}

@Composable
fun AuditLogScreen(viewModel: AccountViewModel, onBack: () -> Unit) {
    // The context is read during composition because the export call needs it inside a click
    // callback, where composition locals can't be read.
    val context = LocalContext.current
    // The menu and both dialog flags are owned here and passed to AuditLogContent along with
    // isBusy; this function reads only the two dialog flags below.
    val showMenu = remember { mutableStateOf(false) }
    val isBusy = remember { mutableStateOf(false) }
    val showExportDialog = remember { mutableStateOf(false) }
    val showClearDialog = remember { mutableStateOf(false) }
    // Reading the count subscribes this screen to it, so the effect below refreshes the logs on
    // first composition and each time the count changes.
    val entryCount = viewModel.auditLogCount.intValue
    LaunchedEffect(entryCount) { viewModel.refreshAuditLogs() }
    Scaffold(
        topBar = { AuditLogTopBar(onBack = onBack) },
        content = { padding ->
            AuditLogContent(padding, viewModel, showMenu, isBusy, showExportDialog, showClearDialog)
        },
    )
    if (showExportDialog.value) {
        // The title is resolved here because stringResource is composable and can't be called from
        // the onConfirm callback.
        val title = stringResource(R.string.export_audit_logs)
        // Confirm hides the dialog before setting isBusy, and only the export's completion
        // callback clears isBusy again.
        ExportAuditLogsDialog(
            onDismiss = { showExportDialog.value = false },
            onConfirm = {
                showExportDialog.value = false
                isBusy.value = true
                viewModel.exportAuditLogs(context, title) { isBusy.value = false }
            },
        )
    }
    if (showClearDialog.value) {
        // Clearing keeps the same order as export: hide the dialog, set isBusy, then clear isBusy
        // from the view model's completion callback.
        AlertDialog(
            onDismissRequest = { showClearDialog.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showClearDialog.value = false
                        isBusy.value = true
                        viewModel.clearAuditLogs { isBusy.value = false }
                    },
                ) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { showClearDialog.value = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.clear_audit_logs)) },
            text = { Text(stringResource(R.string.clear_audit_logs_message)) },
        )
    }
}

/**
 * Picks several groups to add userNpub to, asks for confirmation, then passes the confirmed list
 * to onDismiss; onAdminStateSet is the OK of the empty state and onAddSubmit the retry of the
 * status row.
 */
@Composable
fun AddToGroupsSheet(
    viewModel: AccountViewModel,
    userNpub: String,
    groupsState: AddableGroupsState,
    isSettingTargetAdmins: Boolean,
    onAdminStateSet: () -> Unit,
    onAddSubmit: () -> Unit,
    onDismiss: (List<GroupCandidate>) -> Unit,
) {
    val loadState = groupsState.loadState
    val addableGroups = groupsState.groups
    val titleFormatter = rememberChatTitleFormatter()
    // The selection holds group id hex strings rather than GroupCandidate objects, so it carries
    // over to a new list that has the same ids.
    val selected = remember { mutableStateSetOf<String>() }
    var confirmationTargets by remember { mutableStateOf<List<GroupCandidate>?>(null) }
    var groupQuery by remember { mutableStateOf("") }
    val allRows =
        remember(addableGroups, titleFormatter) {
            // Titles are worked out once per group list and formatter, not on every keystroke, and
            // paired with their group so filtering and the rows reuse them.
            addableGroups.map { group -> group to chatTitle(group, viewModel, titleFormatter) }
        }
    val rows =
        remember(allRows, groupQuery) {
            // The trimmed query matches anywhere in the title, ignoring case; for the query " team
            // " a group titled "Dev Team" stays and one titled "Design" is filtered out.
            val query = groupQuery.trim()
            if (query.isEmpty()) {
                allRows
            } else {
                allRows.filter { row -> row.second.contains(query, ignoreCase = true) }
            }
        }
    LaunchedEffect(addableGroups) {
        // Drops selections for groups that are no longer offered.
        val offeredIds = addableGroups.map { it.summary.groupIdHex }.toSet()
        selected.retainAll(offeredIds)
    }
    // selectedGroups follows the order of addableGroups, not the order of taps, and counts only
    // ids still offered, even before the effect above has pruned the set.
    val selectedGroups = addableGroups.filter { selected.contains(it.summary.groupIdHex) }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp)
                .testTag("profile-add-to-groups-content"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(R.string.profile_add_to_groups_title, userNpub),
            modifier = Modifier.padding(horizontal = 24.dp),
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            text = stringResource(R.string.profile_add_to_groups_description, userNpub),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )

        // An empty READY list shows the no-groups message, an empty list still loading or failed
        // shows only the status row, and a non-empty list shows search, rows and button, with the
        // status row on top while not READY.
        when {
            addableGroups.isEmpty() && loadState == LoadState.READY -> {
                Text(
                    text = stringResource(R.string.profile_no_addable_groups),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                SecondaryButton(
                    onClick = onAdminStateSet,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                ) {
                    Text(stringResource(android.R.string.ok))
                }
            }
            addableGroups.isEmpty() -> {
                ContentSheetLoadingStatus(loadState, onAddSubmit)
            }
            else -> {
                if (loadState != LoadState.READY) ContentSheetLoadingStatus(loadState, onAddSubmit)
                SearchField(
                    value = groupQuery,
                    onValueChange = { groupQuery = it },
                    placeholder = stringResource(R.string.forward_search_chats),
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                // The list is capped at 360dp high so a long group list scrolls inside it and the
                // confirm button stays in view below.
                LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
                    items(rows) { (group, title) ->
                        val groupId = group.summary.groupIdHex
                        // A tap toggles the group: add returns false when the id is already
                        // selected, and only then is it removed.
                        GroupPickerRow(
                            group = group,
                            title = title,
                            viewModel = viewModel,
                            selected = groupId in selected,
                            enabled = !isSettingTargetAdmins,
                            onClick = {
                                if (!selected.add(groupId)) selected.remove(groupId)
                            },
                        )
                    }
                }
                // The button copies the current selection into confirmationTargets; it is off
                // while nothing is selected or isSettingTargetAdmins is true, which also disables
                // every row.
                PrimaryButton(
                    onClick = { confirmationTargets = selectedGroups },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                    enabled = selectedGroups.isNotEmpty() && !isSettingTargetAdmins,
                ) {
                    if (isSettingTargetAdmins) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                    } else {
                        Text(stringResource(R.string.profile_add_to_groups_confirm_label))
                    }
                }
            }
        }
    }

    // The dialog lists each target by chat title, joined with joinToString's default ", "
    // separator; confirming clears the targets before passing them to onDismiss, and dismissing
    // drops them with no callback.
    confirmationTargets?.let { targets ->
        val names = targets.joinToString { group -> chatTitle(group, viewModel, titleFormatter) }
        ConfirmDialog(
            title = stringResource(R.string.profile_add_to_groups_confirm_title),
            message =
                stringResource(
                    R.string.profile_add_to_groups_confirm_message,
                    userNpub,
                    names,
                ),
            confirmLabel = stringResource(R.string.profile_add_to_groups_confirm_label),
            onConfirm = {
                confirmationTargets = null
                onDismiss(targets)
            },
            onDismiss = { confirmationTargets = null },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddToGroupsBottomSheet(
    viewModel: AccountViewModel,
    userNpub: String,
    groupsState: AddableGroupsState,
    isSettingTargetAdmins: Boolean,
    onDismissRequest: () -> Unit,
    onRetry: () -> Unit,
    onConfirm: (List<GroupCandidate>) -> Unit,
) {
    // The arguments go by position: onDismissRequest becomes the empty state's OK action, onRetry
    // the status row's retry, and onConfirm receives the confirmed groups; the sheet opens fully
    // expanded.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = sheetContainerColor(),
    ) {
        AddToGroupsSheet(
            viewModel,
            userNpub,
            groupsState,
            isSettingTargetAdmins,
            onDismissRequest,
            onRetry,
            onConfirm,
        )
    }
}

@Composable
fun ProfileBanner(profilePictureState: ProfilePictureState) {
    val bitmap = profilePictureState.bitmap
    // Nothing to show once loading finished without a bitmap.
    if (bitmap == null && profilePictureState.isFinished) return
    // The banner is a 2:1 box with rounded corners on the surface-variant color, so its space is
    // held while the bitmap loads.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .aspectRatio(2f)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .testTag("profile-banner"),
        contentAlignment = Alignment.Center,
    ) {
        // A loaded bitmap fills the box and is cropped to 2:1; until then a small spinner sits at
        // its center.
        if (bitmap != null) {
            Image(
                bitmap = bitmap,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        } else {
            WhiteNoiseLogoSpinner(
                modifier = Modifier.size(20.dp).testTag("profile-banner-loading"),
            )
        }
    }
}

@Composable
fun ContentSheetLoadingStatus(loadState: LoadState, onRetry: () -> Unit) {
    // Only LOADING shows the spinner and only FAILED the retry button; every state other than
    // FAILED, READY included, shows the loading text.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (loadState == LoadState.LOADING) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
        }
        Text(
            text =
                stringResource(
                    if (loadState == LoadState.FAILED) {
                        R.string.profile_addable_groups_failed
                    } else {
                        R.string.profile_addable_groups_loading
                    },
                ),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        if (loadState == LoadState.FAILED) {
            SecondaryButton(onClick = onRetry) {
                Text(stringResource(R.string.retry))
            }
        }
    }
}

/**
 * Single-choice form of the add-to-groups picker: a tap selects one group instead of toggling, and
 * the button passes that group to onConfirm.
 */
@Composable
fun MakeAdminSheet(
    viewModel: AccountViewModel,
    displayName: String,
    groupsState: AddableGroupsState,
    isSubmitting: Boolean,
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
    onConfirm: (GroupCandidate) -> Unit,
) {
    val loadState = groupsState.loadState
    val groups = groupsState.groups
    val titleFormatter = rememberChatTitleFormatter()
    // The selection is an id, not a group, and the effect below clears it once its group leaves
    // the list.
    val selectedId = remember { mutableStateOf<String?>(null) }
    var groupQuery by remember { mutableStateOf("") }
    val allRows =
        remember(groups, titleFormatter) {
            groups.map { group -> group to chatTitle(group, viewModel, titleFormatter) }
        }
    val rows =
        remember(allRows, groupQuery) {
            // Search works as in AddToGroupsSheet: the trimmed query is a case-insensitive
            // substring match on the chat title.
            val query = groupQuery.trim()
            if (query.isEmpty()) {
                allRows
            } else {
                allRows.filter { row -> row.second.contains(query, ignoreCase = true) }
            }
        }
    LaunchedEffect(groups) {
        // Clears the selection when its group is no longer offered.
        if (groups.none { it.summary.groupIdHex == selectedId.value }) selectedId.value = null
    }
    // selectedGroup is looked up again on every composition, so it is null as soon as its id is no
    // longer offered, even before the effect clears the id, and the button is then disabled.
    val selectedGroup = groups.firstOrNull { it.summary.groupIdHex == selectedId.value }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp)
                .testTag("profile-make-admin-content"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(R.string.profile_make_admin_title, displayName),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            text = stringResource(R.string.profile_make_admin_description, displayName),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )

        // The empty READY branch closes with onDismiss; the other branches match AddToGroupsSheet,
        // with isSubmitting disabling the rows and the button.
        when {
            groups.isEmpty() && loadState == LoadState.READY -> {
                Text(
                    text = stringResource(R.string.profile_no_promotable_groups),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                SecondaryButton(
                    onClick = onDismiss,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                ) {
                    Text(stringResource(android.R.string.ok))
                }
            }
            groups.isEmpty() -> {
                ContentSheetLoadingStatus(loadState, onRetry)
            }
            else -> {
                if (loadState != LoadState.READY) ContentSheetLoadingStatus(loadState, onRetry)
                SearchField(
                    value = groupQuery,
                    onValueChange = { groupQuery = it },
                    placeholder = stringResource(R.string.forward_search_chats),
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
                    items(rows) { (group, title) ->
                        val groupId = group.summary.groupIdHex
                        GroupPickerRow(
                            group = group,
                            title = title,
                            viewModel = viewModel,
                            selected = selectedId.value == groupId,
                            enabled = !isSubmitting,
                            onClick = { selectedId.value = groupId },
                        )
                    }
                }
                // selectedGroup?.let makes a tap with no selection do nothing, on top of the
                // button being disabled then.
                PrimaryButton(
                    onClick = { selectedGroup?.let(onConfirm) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    enabled = selectedGroup != null && !isSubmitting,
                ) {
                    if (isSubmitting) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                    } else {
                        Text(stringResource(R.string.make_admin))
                    }
                }
            }
        }
    }
}

/**
 * Builds everything the profile sheet shows for userId and draws it through ProfileSheetBody
 * inside ProfileSheetPages, plus the contact editor and picture dialogs; most state is remembered
 * per userId, so opening another profile starts over.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileSheet(
    viewModel: AccountViewModel,
    userId: String,
    onOpenChat: (String, String) -> Unit,
    onOpenGroup: (String) -> Unit,
    onDismiss: () -> Unit,
    groupDetails: GroupDetailsViewModel?,
    securePolicy: SecureFlagPolicy,
) {
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // The id starts from resolveAccountIdHex at once and is replaced by lookupAccountIdHex in the
    // effect below, which may give null; everything keyed on the resolved id follows that change.
    val resolvedId = remember(userId) { mutableStateOf(viewModel.resolveAccountIdHex(userId)) }
    val showPicture = remember(userId) { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val sheetScroll = rememberProfileSheetScroll()
    val isInGroup = groupDetails != null
    LaunchedEffect(userId) { resolvedId.value = viewModel.lookupAccountIdHex(userId) }

    // Own metadata is looked up by the resolved id, while fetchedProfile is read from the view
    // model without any id.
    val metadata: UserProfileMetadataFfi? = resolvedId.value?.let { viewModel.profileMetadata(it) }
    val fetchedMetadata: UserProfileMetadataFfi? = viewModel.fetchedProfile.value
    val cachedPicture = resolvedId.value?.let { viewModel.cachedPictureUrl(it) }

    // Each field takes the first usable value, own metadata before the fetched one.
    val profileName =
        arrayOf(metadata?.displayName, fetchedMetadata?.displayName, metadata?.name, fetchedMetadata?.name)
            .firstNotNullOfOrNull { ProfileFields.displayName(it) }
    // A cached picture URL that imageUrl accepts wins over both metadata pictures.
    val pictureUrl =
        arrayOf(cachedPicture, metadata?.picture, fetchedMetadata?.picture)
            .firstNotNullOfOrNull { ProfileFields.imageUrl(it) }
    val bannerUrl =
        arrayOf(metadata?.banner, fetchedMetadata?.banner)
            .firstNotNullOfOrNull { ProfileFields.imageUrl(it) }
    val about =
        arrayOf(metadata?.about, fetchedMetadata?.about)
            .firstNotNullOfOrNull { ProfileFields.about(it) }
    // nip05 is trimmed and kept only when it is non-empty and Nip05.isValid accepts it; otherwise
    // the fetched value is tried.
    val nip05 =
        arrayOf(metadata?.nip05, fetchedMetadata?.nip05).firstNotNullOfOrNull { value ->
            value?.trim()?.takeIf { it.isNotEmpty() && Nip05.isValid(it) }
        }
    // lud16 is trimmed and kept only when it is non-empty and LightningAddress.parse accepts it;
    // otherwise the fetched value is tried.
    val lud16 =
        arrayOf(metadata?.lud16, fetchedMetadata?.lud16).firstNotNullOfOrNull { value ->
            value?.trim()?.takeIf { trimmed ->
                trimmed.isNotEmpty() &&
                    trimmed.trim().let { it.isEmpty() || LightningAddress.parse(it) != null }
            }
        }

    val resolved = resolvedId.value
    val npubForDisplay: (String) -> String = viewModel::npubForDisplay
    // A typed npub is shown as is unless it is the resolved account itself.
    var npub = userId
    // For userId "npub1xyz", which never equals a hex id, npub stays "npub1xyz"; for a hex userId,
    // npub becomes npubForDisplay of the resolved id, or "" while it is unresolved.
    if (!userId.startsWith("npub1", ignoreCase = true) ||
        resolved != null && resolved.equals(userId, ignoreCase = true)
    ) {
        npub = resolved?.let(npubForDisplay) ?: ""
    }
    // A blank npub becomes null, so shortNpub and the name fallback skip it.
    val visibleNpub = npub.takeUnless { it.isBlank() }
    val shortNpub = visibleNpub?.let { NpubFormat.shorten(it, 12, 8) }
    // displayName falls back from the profile name to the view model's fallback name, then the
    // shortened npub, then an empty string.
    val displayName =
        profileName
            ?: resolvedId.value?.let { viewModel.fallbackDisplayName(it) }
            ?: shortNpub
            ?: ""
    val nickname =
        resolvedId.value?.let { viewModel.contactNickname(viewModel.activeAccountIdHex(), it) }
    // The note needs a key from ContactNotes.key; when that is null, no note is read.
    val note =
        resolvedId.value?.let { id ->
            val noteKey = ContactNotes.key(viewModel.activeAccountIdHex(), id, viewModel.noteScope())
            if (noteKey == null) null else viewModel.preferences.readContactNote(noteKey, id)
        }
    // A contact nickname outranks every profile name in the title.
    val title = nickname ?: displayName
    val pictureViewable = rememberPictureViewable(pictureUrl)

    // The owner is reset to null for each new nip05, so an owner found for the old address never
    // verifies the new one while it is looked up.
    val verifiedNip05Owner = remember(nip05) { mutableStateOf<String?>(null) }
    LaunchedEffect(nip05) {
        verifiedNip05Owner.value = nip05?.let { Nip05.resolveAccountIdHex(it) }
    }
    val verifiedOwner = verifiedNip05Owner.value
    val currentResolved = resolvedId.value
    // Verified only when the address resolves to the shown account, ignoring case: an owner "ABC1"
    // for resolved id "abc1" counts, and any other owner or no owner does not.
    val nip05Verified =
        nip05 != null &&
            currentResolved != null &&
            verifiedOwner != null &&
            verifiedOwner.equals(currentResolved, ignoreCase = true)

    val accountIdHex = viewModel.activeAccount()?.accountIdHex
    // These flags are keyed on userId, so switching profiles clears an open editor, error, page or
    // running action.
    val isOpeningChat = remember(userId) { mutableStateOf(false) }
    val actionError = remember(userId) { mutableStateOf<String?>(null) }
    val page = remember(userId) { mutableStateOf(ProfileSheetPage.PROFILE) }
    val showContactEditor = remember(userId) { mutableStateOf(false) }
    val isAddingToGroups = remember(userId) { mutableStateOf(false) }
    val isMakingAdmin = remember(userId) { mutableStateOf(false) }
    val shownId = resolvedId.value
    // isMe compares ignoring case and is false while either id is unknown.
    val isMe = shownId != null && accountIdHex != null && accountIdHex.equals(shownId, ignoreCase = true)
    // The follow state is also keyed on the active account, since following is per account.
    val isFollowing = remember(userId, viewModel.activeAccountIdHex()) { mutableStateOf<Boolean?>(null) }
    val isLoadingFollow = remember(viewModel.activeAccountIdHex(), userId) { mutableStateOf(false) }
    val isUpdatingFollow = remember(viewModel.activeAccountIdHex(), userId) { mutableStateOf(false) }

    // Reruns when the resolved id, the active account or the contacts revision changes; for self
    // or an unknown id the follow state becomes null.
    LaunchedEffect(resolvedId.value, viewModel.activeAccountIdHex(), viewModel.contactsRevision.longValue) {
        val id = resolvedId.value
        if (id == null || isMe) {
            isFollowing.value = null
            return@LaunchedEffect
        }
        isLoadingFollow.value = true
        isFollowing.value = viewModel.isFollowing(id)
        isLoadingFollow.value = false
    }

    val following = isFollowing.value
    val loadingFollow = isLoadingFollow.value
    val updatingFollow = isUpdatingFollow.value
    val openingChat = isOpeningChat.value
    val followBusy = loadingFollow || updatingFollow
    // The first argument is true only when the follow state is known and no follow load, follow
    // update or chat opening is running; the second is true while either follow job runs; the
    // third only for a known follow.
    val followState =
        FollowButtonState(
            following != null && !loadingFollow && !updatingFollow && !openingChat,
            followBusy,
            following == true,
        )
    val inviteTitle = stringResource(R.string.invite_to_white_noise)
    val inviteMessage = stringResource(R.string.invite_message)

    val groupStore = viewModel.groupStore
    // The store's revision is read so a group change recomputes both lists below; with no store it
    // stays 0.
    val groupsRevision = if (groupStore != null) groupStore.revision.longValue else 0L
    // Without a resolved id the list is empty and READY, which the add sheet shows as having no
    // groups.
    val addableGroups =
        remember(resolvedId.value, viewModel.groups(), groupsRevision) {
            val id = resolvedId.value
            if (id != null) {
                viewModel.addableGroupsState(id)
            } else {
                AddableGroupsState(emptyList(), emptySet(), LoadState.READY)
            }
        }
    // Promotable groups need both a member id and a store; the admin groups and pending ids are
    // read from the store on each recomputation.
    val promotableGroups =
        remember(resolvedId.value, viewModel.groups(), groupsRevision) {
            val memberId = resolvedId.value
            val store = viewModel.groupStore
            if (memberId != null && store != null) {
                val ownAccountId = viewModel.activeAccount()?.accountIdHex
                val adminGroups = store.adminGroups(ownAccountId)
                val pendingIds = store.pendingGroupIds
                val ids = accountPairOrNull(ownAccountId, memberId)
                // When accountPairOrNull gives no pair, the result is the same empty READY state.
                if (ids == null) {
                    AddableGroupsState(emptyList(), emptySet(), LoadState.READY)
                } else {
                    val (ownerId, targetId) = ids
                    // Candidates are the owner's admin groups, kept where isPromotable holds for
                    // owner and target.
                    groupsState(promotableGroups(ownerId, adminGroups), pendingIds) { group ->
                        isPromotable(group, ownerId, targetId)
                    }
                }
            } else {
                AddableGroupsState(emptyList(), emptySet(), LoadState.READY)
            }
        }
    // Keyed on the page and both lists' id sets, so the view model is synced when the page changes
    // or a group appears or goes, not on every recomposition.
    LaunchedEffect(page.value, addableGroups.groupIds, promotableGroups.groupIds) {
        viewModel.syncProfileSheetGroups(page.value, addableGroups, promotableGroups)
    }

    // The editor opens only for a resolved id that is not the own account, and starts from ""
    // where there is no nickname or note.
    if (showContactEditor.value && resolvedId.value != null && !isMe) {
        EditContactDialog(
            displayName = displayName,
            initialNickname = nickname ?: "",
            initialNote = note ?: "",
            onDismiss = { showContactEditor.value = false },
            onSave = { newNickname, newNote ->
                resolvedId.value?.let { id -> viewModel.saveContact(id, newNickname, newNote) }
                showContactEditor.value = false
            },
        )
    }

    // The body is wrapped in a composable lambda so ProfileSheetPages chooses where the profile
    // page appears; it gets the MutableState objects themselves, not their values, so it can
    // change them.
    val profileContent =
        @Composable {
            ProfileSheetBody(
                sheetScroll = sheetScroll,
                bannerUrl = bannerUrl,
                title = title,
                userId = userId,
                pictureUrl = pictureUrl,
                pictureViewable = pictureViewable,
                showPicture = showPicture,
                isMe = isMe,
                isInGroup = isInGroup,
                groupDetails = groupDetails,
                viewModel = viewModel,
                resolvedId = resolvedId,
                nickname = nickname,
                displayName = displayName,
                nip05 = nip05,
                npub = npub,
                clipboardManager = clipboardManager,
                nip05Verified = nip05Verified,
                shortNpub = shortNpub,
                followState = followState,
                isUpdatingFollow = isUpdatingFollow,
                isFollowing = isFollowing,
                isOpeningChat = isOpeningChat,
                actionError = actionError,
                onOpenChat = onOpenChat,
                context = context,
                inviteMessage = inviteMessage,
                inviteTitle = inviteTitle,
                lud16 = lud16,
                about = about,
                note = note,
                showContactEditor = showContactEditor,
                onOpenGroup = onOpenGroup,
                page = page,
                promotableGroups = promotableGroups,
            )
        }
    // A dismiss request by swipe or scrim is ignored while a chat is opening, groups are being
    // added or an admin change runs; only with all three flags clear does onDismiss run.
    ModalBottomSheet(
        onDismissRequest = {
            if (!isOpeningChat.value && !isAddingToGroups.value && !isMakingAdmin.value) onDismiss()
        },
        sheetState = sheetState,
        containerColor = sheetContainerColor(),
        properties = ModalBottomSheetProperties(securePolicy = securePolicy),
    ) {
        ProfileSheetPages(
            profileContent,
            isAddingToGroups,
            isMakingAdmin,
            page,
            resolvedId,
            addableGroups,
            promotableGroups,
            viewModel,
            title,
        )
    }

    // The picture dialog needs all three: the request flag, a picture URL and
    // rememberPictureViewable's answer; it uses the resolved id, or userId while that is
    // unresolved.
    if (showPicture.value && pictureUrl != null && pictureViewable) {
        ProfilePictureDialog(
            title = title,
            accountId = resolvedId.value ?: userId,
            pictureUrl = pictureUrl,
            onDismiss = { showPicture.value = false },
            securePolicy = securePolicy,
        )
    }
}

/**
 * Sends the chosen selection once per tap: it does nothing while a send runs or nothing is
 * selected, otherwise it clears the error, sets the submitting flag and sends in the view model's
 * scope.
 */
@JvmName("handleConfirmTap")
fun confirmSelection(
    viewModel: AccountViewModel,
    isSubmitting: MutableState<Boolean>,
    selection: MutableState<String?>,
    error: MutableState<String?>,
    accountId: String,
    label: String,
    onComplete: (String, String) -> Unit,
    message: String,
) {
    if (!isSubmitting.value) {
        val selected = selection.value
        if (selected != null) {
            error.value = null
            isSubmitting.value = true
            // A trace is started, marked at the tap and stored on the view model as confirmTrace
            // before the send is launched.
            val trace = startTrace()
            trace.mark("confirm_tap")
            viewModel.confirmTrace = trace
            viewModel.launch {
                // runCatching turns any failure of sendSelection into a failed result instead of
                // an exception.
                val result = runCatching { viewModel.sendSelection(accountId, selected, label, message) }
                // isSubmitting is cleared first on both paths; success then calls onComplete with
                // the selected value and the label, and failure stores the exception's message,
                // which may be null.
                isSubmitting.value = false
                result
                    .onSuccess { onComplete(selected, label) }
                    .onFailure { error.value = it.message }
            }
        }
    }
}

/**
 * Draws one row per action, in pending order, under a divider; GrantAdmin runs onGroupTap,
 * RevokeAdmin runs onHistorySharingTap, RemoveMember runs onMediaTap in a destructive row, and
 * StepDownAsAdmin draws nothing.
 */
@Composable
fun AdminActionsList(
    pending: List<AdminAction>,
    submitting: AdminAction?,
    storyViewerId: Boolean,
    onGroupTap: () -> Unit,
    onHistorySharingTap: () -> Unit,
    onMediaTap: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().testTag("profile-sheet-admin-actions")) {
        SheetDivider()
        pending.forEach { action ->
            when (action) {
                // Each row is disabled while storyViewerId is true, shows loading only when it is
                // the submitting action, and takes its test tag from adminActionKey.
                AdminAction.GrantAdmin ->
                    ProfileActionRow(
                        icon = AdminIcon,
                        title = stringResource(R.string.make_admin),
                        modifier = Modifier.testTag(adminActionKey(action)),
                        enabled = !storyViewerId,
                        isLoading = submitting == action,
                        onClick = onGroupTap,
                    )
                AdminAction.RevokeAdmin ->
                    ProfileActionRow(
                        icon = AdminIcon,
                        title = stringResource(R.string.remove_admin),
                        modifier = Modifier.testTag(adminActionKey(action)),
                        enabled = !storyViewerId,
                        isLoading = submitting == action,
                        onClick = onHistorySharingTap,
                    )
                AdminAction.RemoveMember ->
                    DestructiveActionRow(
                        icon = RemoveMemberIcon,
                        title = stringResource(R.string.remove_member),
                        modifier = Modifier.testTag(adminActionKey(action)),
                        enabled = !storyViewerId,
                        isLoading = submitting == action,
                        onClick = onMediaTap,
                    )
                AdminAction.StepDownAsAdmin -> {}
            }
        }
    }
}

/**
 * Works out which admin rows the active account may use on one member and runs them, with at most
 * one pending action for that member at a time.
 */
@Composable
@JvmName("RemoveMemberSheet")
fun MemberAdminActions(
    groupDetails: GroupDetailsViewModel,
    viewModel: AccountViewModel,
    memberIdHex: String,
) {
    // pendingAction is the member's single running action, keyed on memberIdHex; runAdminAction
    // sets and clears it, and it is also handed to AdminToggleAction.
    val pendingAction = remember(memberIdHex) { mutableStateOf<AdminAction?>(null) }
    val showRemoveConfirm = remember(memberIdHex) { mutableStateOf(false) }
    // The member is matched on memberIdHex ignoring case and looked up again whenever members()
    // returns a different list.
    val member: AppGroupMemberRecordFfi? =
        remember(memberIdHex, groupDetails.members()) {
            groupDetails.members().firstOrNull { it.memberIdHex.equals(memberIdHex, ignoreCase = true) }
        }
    // A pending grant or revoke overrides the admin flag, so the rows keep offering the pending
    // action until it finishes.
    var isAdmin = member != null && isAdminMember(groupDetails.admins(), member)
    // A pending grant or revoke is shown as not yet applied.
    when (pendingAction.value) {
        AdminAction.RevokeAdmin -> isAdmin = true
        AdminAction.GrantAdmin -> isAdmin = false
        else -> {}
    }
    // isSelf matches the active account against memberIdHex first, then against the member's
    // account, falling back to memberIdHex when that is null or blank; with no active account it
    // is false.
    val isSelf =
        if (member != null) {
            val accountIdHex = viewModel.activeAccount()?.accountIdHex?.takeUnless { it.isBlank() }
            if (accountIdHex == null) {
                false
            } else if (member.memberIdHex.equals(accountIdHex, ignoreCase = true)) {
                true
            } else {
                val account = member.account?.takeUnless { it.isBlank() } ?: member.memberIdHex
                account.equals(accountIdHex, ignoreCase = true)
            }
        } else {
            false
        }
    val isActive = groupDetails.isActive()
    val isSelfAdmin = groupDetails.isSelfAdmin()
    var actions: List<AdminAction> = emptyList()
    if (member != null) {
        // Actions exist only when the group is active and the own account is admin: another admin
        // gets Revoke and Remove, a non-admin gets Grant and Remove, and the own account gets
        // StepDownAsAdmin if it is admin.
        if (isActive && isSelfAdmin) {
            if (isSelf) {
                if (isAdmin) actions = listOf(AdminAction.StepDownAsAdmin)
            } else {
                actions =
                    if (isAdmin) {
                        listOf(AdminAction.RevokeAdmin, AdminAction.RemoveMember)
                    } else {
                        listOf(AdminAction.GrantAdmin, AdminAction.RemoveMember)
                    }
            }
        }
        // StepDownAsAdmin is filtered out again, so the own account's list always ends up empty
        // and the function returns below.
        actions = actions.filter { it != AdminAction.StepDownAsAdmin }
    }
    // Nothing is drawn for an unknown member or when no action is left.
    if (member == null || actions.isEmpty()) return

    // All rows are disabled while this member has a pending action or the group is updating.
    val isBusy = pendingAction.value != null || groupDetails.isUpdating()
    // The grant row passes 0 and the revoke row passes 1 to AdminToggleAction; the remove row only
    // opens the confirmation.
    AdminActionsList(
        pending = actions,
        submitting = pendingAction.value,
        storyViewerId = isBusy,
        onGroupTap = { AdminToggleAction(groupDetails, member, viewModel as AccountRepository, pendingAction, 0).invoke() },
        onHistorySharingTap = { AdminToggleAction(groupDetails, member, viewModel as AccountRepository, pendingAction, 1).invoke() },
        onMediaTap = { showRemoveConfirm.value = true },
    )
    if (showRemoveConfirm.value) {
        // Confirming hides the dialog, then runs removeMember through runAdminAction with
        // RemoveMember pending, so the remove row shows loading until it ends.
        ConfirmDialog(
            title = stringResource(R.string.confirm_remove_member_title),
            message =
                stringResource(
                    R.string.confirm_remove_member_message,
                    groupDetails.memberDisplayName(member),
                ),
            confirmLabel = stringResource(R.string.remove_member),
            onConfirm = {
                showRemoveConfirm.value = false
                runAdminAction(groupDetails, viewModel, pendingAction, AdminAction.RemoveMember) {
                    groupDetails.removeMember(member)
                }
            },
            onDismiss = { showRemoveConfirm.value = false },
            isDestructive = true,
        )
    }
}

/**
 * Runs block in the view model's scope with action marked pending, clearing the group's error
 * first.
 */
@JvmName("applyMemberAction")
fun runAdminAction(
    groupDetails: GroupDetailsViewModel,
    viewModel: AccountViewModel,
    pendingAction: MutableState<AdminAction?>,
    action: AdminAction,
    block: suspend () -> Unit,
) {
    val setPending: (AdminAction?) -> Unit = { pendingAction.value = it }
    // Only one member change runs at a time.
    if (pendingAction.value != null || groupDetails.isUpdating()) return
    // Pending is set before launching, so a second call made before the block starts returns at
    // the guard above.
    setPending(action)
    groupDetails.setError(null)
    viewModel.launch {
        // finally clears pending whether block returns or throws, so a failed action does not
        // leave the rows disabled.
        try {
            block()
        } finally {
            setPending(null)
        }
    }
}

/**
 * Shows the picture content; when initialAvatarUrl is given it also puts a banner from that URL
 * behind it, with the picture overlapping the banner's bottom edge.
 */
@Composable
fun ProfilePictureViewer(
    initialAvatarUrl: String?,
    initialPictureUrl: String?,
    initialBannerUrl: String?,
    pictureUrl: String?,
    isMine: Boolean,
    cameraProvider: () -> Unit,
) {
    // The state exists only for a non-null initialAvatarUrl: a cached bitmap is used at once and
    // counts as finished, else the effect loads it and marks it finished even when the load
    // returns null.
    val profilePictureState: ProfilePictureState? =
        if (initialAvatarUrl == null) {
            null
        } else {
            val peek: (String) -> ImageBitmap? = ImageCache::getCached
            val load: suspend (String) -> ImageBitmap? = ImageCache::loadBitmap
            val bitmap = remember(initialAvatarUrl) { mutableStateOf(peek(initialAvatarUrl)) }
            val status = remember(initialAvatarUrl) { mutableStateOf(bitmap.value != null) }
            LaunchedEffect(initialAvatarUrl) {
                if (status.value) return@LaunchedEffect
                bitmap.value = load(initialAvatarUrl)
                status.value = true
            }
            ProfilePictureState(bitmap.value, status.value)
        }

    val camera = stringResource(R.string.profile_view_picture)
    val imageContent =
        @Composable {
            ProfilePictureContent(
                isMine = isMine,
                camera = camera,
                cameraProvider = cameraProvider,
                initialPictureUrl = initialPictureUrl,
                initialBannerUrl = initialBannerUrl,
                pictureUrl = pictureUrl,
            )
        }

    // With no state, or a finished load without a bitmap, the picture is drawn alone with no
    // banner space.
    if (profilePictureState == null ||
        profilePictureState.bitmap == null && profilePictureState.isFinished
    ) {
        imageContent()
        return
    }
    // The picture is aligned to the banner's bottom and then moved down 52dp into the bottom
    // padding, so its lower 52dp hangs below the banner and the rest overlaps it.
    Box(
        modifier = Modifier.fillMaxWidth().padding(bottom = 52.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        ProfileBanner(profilePictureState)
        Box(
            modifier = Modifier.offset(y = 52.dp),
            contentAlignment = Alignment.TopCenter,
        ) {
            imageContent()
        }
    }
}

/**
 * The settings' add-account sheet (SettingsScreensKt's account switcher, which the accounts sheet's bottom button
 * opens, StateResetAction 28): the onboarding's sign-in (OnboardingScreen.OnboardingRoute: a new identity, a key's
 * import, Amber) in a bottom sheet over the app state. The settings close it once the number of accounts changes
 * (CollectorLambda 3); a swipe or the scrim dismisses it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("render")
fun AddAccountSheet(accounts: AccountManager, onDismiss: () -> Unit) {
    // skipPartiallyExpanded opens the sheet fully rather than at a partial height.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = sheetContainerColor(),
    ) {
        OnboardingScreen.OnboardingRoute(accounts as AccountRepository, null, currentComposer, 0)
    }
}

/**
 * The profile picture opened from the profile sheet (its avatar's tap, once the picture can be shown): the
 * picture at the dialog's width under the profile's title, from the image cache (a cached bitmap at once, else
 * loaded), a spinner while it loads, kept per account and URL; the window keeps the sheet's secure flag.
 */
@Composable
fun ProfilePictureDialog(
    title: String,
    accountId: String,
    pictureUrl: String,
    onDismiss: () -> Unit,
    securePolicy: SecureFlagPolicy,
) {
    // Keyed on account and URL, so a new picture starts from the cache again instead of showing
    // the previous bitmap.
    val bitmap = remember(accountId, pictureUrl) { mutableStateOf(ImageCache.getCached(pictureUrl)) }
    LaunchedEffect(accountId, pictureUrl) {
        // Loads only on a cache miss; if the load returns null, the spinner stays.
        if (bitmap.value == null) bitmap.value = ImageCache.loadBitmap(pictureUrl)
    }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(securePolicy = securePolicy)) {
        Column(
            modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(MaterialTheme.colorScheme.surface).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            val image = bitmap.value
            if (image == null) {
                CircularProgressIndicator(modifier = Modifier.padding(24.dp))
            } else {
                // The image is cropped to a square at the full width of the dialog's column.
                Image(
                    bitmap = image,
                    contentDescription = title,
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/**
 * The action's name is appended, so GrantAdmin gives the tag "profile-admin-action-GrantAdmin".
 */
fun adminActionKey(action: AdminAction): String = "profile-admin-action-" + action.name

fun isDeviceModelIn(prefixes: List<String>): Boolean {
    for (prefix in prefixes) {
        // Build.MODEL is read and uppercased again for each prefix; an empty list returns false.
        val model = Build.MODEL
        val upperModel = model.uppercase(Locale.ROOT)
        // Prefixes must be uppercase to match: model "Pixel 7" becomes "PIXEL 7", which matches
        // "PIXEL" but not "Pixel".
        if (upperModel.startsWith(prefix, ignoreCase = false)) {
            return true
        }
    }
    return false
}

// Little-endian base-128 varint of at most 8 bytes.
fun readVarint(buffer: ByteBuffer): Int {
    var value = 0
    for (index in 0 until 8) {
        // get throws BufferUnderflowException when the bytes run out partway through a number, and
        // parseSegments catches it.
        val next = buffer.get().toInt()
        // Each byte adds its low 7 bits at the next 7-bit position: for bytes 0xAC 0x02, 0x2C
        // gives 44, then 0x02 shifted by 7 adds 256, for 300.
        value = value or ((next and 0x7f) shl (index * 7))
        // A clear high bit ends the number; after 8 bytes the value is returned even if the last
        // byte had its high bit set.
        if ((next and 0x80) == 0) {
            return value
        }
    }
    return value
}

/**
 * Loads a Boolean from provider and falls back to default when the load fails; a
 * CancellationException is rethrown, so a cancelled coroutine stays cancelled.
 */
suspend fun booleanOrDefault(default: Boolean?, provider: BooleanProvider): Boolean? {
    var result = default
    val outcome = runCatching { provider.load() }
    val error = outcome.exceptionOrNull()
    if (error == null) {
        // A successful load replaces default even when it yields null.
        result = outcome.getOrNull()
    } else if (error is CancellationException) {
        throw error
    }
    return result
}

// Each segment starts with a flags byte: bits 3..6 hold the type, bit 2 marks an
// extra byte to skip, bit 1 marks a varint length (otherwise the rest is the payload).
fun parseSegments(buffer: ByteBuffer): ArrayList<TaggedSegment> {
    // Works on a read-only view, so the caller's position and limit are untouched and payloads
    // can't be written through.
    val view = buffer.asReadOnlyBuffer()
    val segments = ArrayList<TaggedSegment>()
    while (view.hasRemaining()) {
        val header = view.duplicate()
        var type = 0
        var length = 0
        try {
            val flags = view.get().toInt()
            // For flags 0x1A (binary 0001 1010) the type is 3, bit 2 is clear so no byte is
            // skipped, and bit 1 is set so a varint length follows.
            type = (flags shr 3) and 0xf
            if (((flags shr 2) and 1) != 0) {
                view.get()
            }
            length =
                if (((flags shr 1) and 1) != 0) {
                    readVarint(view)
                } else {
                    // Without the length flag the payload runs to the end of the buffer, so this
                    // is the last segment.
                    view.remaining()
                }
        } catch (e: BufferUnderflowException) {
            // A header that is cut short ends parsing and returns the segments read so far.
            return segments
        }
        // A length past the end also stops the loop, dropping that segment.
        if (length < 0 || length > view.remaining()) {
            break
        }
        (header as Buffer).limit(view.position())
        // The payload is a duplicate limited to length bytes from the current position and shares
        // content with the input; the casts call Buffer's limit and position, which exist on every
        // Java version, unlike ByteBuffer's own overrides added in Java 9.
        val payload = view.duplicate()
        (payload as Buffer).limit(view.position() + length)
        // After the segment is added, the view skips past its payload so the next flags byte comes
        // next.
        segments.add(TaggedSegment(type, payload))
        (view as Buffer).position(view.position() + length)
    }
    return segments
}

/**
 * The profile sheet under the name the Java restart of it calls (ComposableLambdaImpl2's last kind), over the app state
 * as it holds it (the AccountRepository, an AccountManager): [ProfileSheet].
 */
@Composable
fun ProfileHeader(
    viewModel: AccountRepository,
    userId: String,
    onOpenChat: (String, String) -> Unit,
    onOpenGroup: (String) -> Unit,
    onDismiss: () -> Unit,
    groupDetails: GroupDetailsViewModel?,
    securePolicy: SecureFlagPolicy,
) = ProfileSheet(viewModel, userId, onOpenChat, onOpenGroup, onDismiss, groupDetails, securePolicy)

/**
 * A profile row, as its Java restart calls it (ComposeLambda4 17): [title] with [subtitle] under it, [detail] at the
 * row's end before [content]; a tap on the row runs [onClick].
 */
@Composable
fun profileRow(title: String, subtitle: String?, detail: String?, onClick: () -> Unit, content: @Composable () -> Unit) {
    // With a null subtitle supportingContent is null, so ListItem leaves out the second line;
    // content always follows detail in the trailing row.
    ListItem(
        headlineContent = { Text(title) },
        modifier = Modifier.clickable(onClick = onClick),
        supportingContent = subtitle?.let { { Text(it) } },
        trailingContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (detail != null) {
                    Text(detail, style = MaterialTheme.typography.bodySmall)
                }
                content()
            }
        },
    )
}
