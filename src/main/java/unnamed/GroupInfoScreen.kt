package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.launch

/**
 * The group's details, opened from the conversation's title (ConversationChrome): its name and description with Edit
 * (the group's edit screen, ImageSearchScreen.ImageSearchBody: its name, description and image; its Save is
 * LaunchOnceAction, GroupActionCoroutine 1 through the core's updateGroupProfile, and closes it), its members with the
 * admins marked (MemberRowTrailing; a tap opens the member's profile sheet in the group, ProfileSheet), an admin's add member (the key's account invited, InviteMemberAction)
 * and leave (ChatController.leaveGroup; the conversation then closes through onLeft); its sole admin's transfer
 * action (TransferAdminContent: a picker of the other members, searched by name or key; the tapped one, once confirmed,
 * is made admin in the reader's place, AdminRoleChangeTask); an admin's
 * disband section (GroupDisbandDialogsKt.DisbandSection over the group's management state); Notifications opens the chat's
 * notification settings (ChatNotificationSettings); the chat's shared media show in their row, whose See all opens the
 * gallery (GroupMediaViews). The group is read again from the
 * core as the screen opens: a chat opened from the list holds its row's copy, which names no admins.
 */
object GroupInfoScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun Content(appState: AccountManager, controller: ChatController, onBack: () -> Unit, onLeft: () -> Unit) {
        val scope = rememberCoroutineScope()
        LaunchedEffect(controller) {
            controller.refreshGroup(controller.groupIdHex)
            controller.refreshManagementState()
        }
        BackHandler(onBack = onBack)
        val group = controller.getGroup()
        val editing = remember(controller) { mutableStateOf(false) }
        val timerShown = remember(controller) { mutableStateOf(false) }
        val newMember = remember(controller) { mutableStateOf("") }
        // The invite's busy flag, its failed and its running operation (InviteMemberAction's states).
        val inviting = remember(controller) { mutableStateOf(false) }
        val inviteFailed = remember(controller) { mutableStateOf<Any?>(null) }
        val inviteRunning = remember(controller) { mutableStateOf<Any?>(null) }
        val transferOpen = remember(controller) { mutableStateOf(false) }
        // The admin hand-over's failed and its running operation (AdminRoleChangeTask's states).
        val adminFailed = remember(controller) { mutableStateOf<Any?>(null) }
        val adminRunning = remember(controller) { mutableStateOf<Any?>(null) }
        val profileOf = remember(controller) { mutableStateOf<String?>(null) }
        val transferQuery = remember(controller) { mutableStateOf("") }
        // Which disband step runs: the allowing (false) or the disband (true); none while null.
        val disbandStep = remember(controller) { mutableStateOf<Boolean?>(null) }
        // Notifications opens the chat's notification settings in the details' place; their back returns here.
        val notificationsShown = remember(controller) { mutableStateOf(false) }
        // See all opens the chat's shared media in the details' place (GroupMediaViews.Gallery); its back returns here.
        val mediaShown = remember(controller) { mutableStateOf<TimelineState?>(null) }
        // Edit opens the group's edit screen in the details' place (ImageSearchScreen); its back and its Save return here.
        if (editing.value) return ImageSearchScreen.ImageSearchBody(appState, controller, { editing.value = false }, currentComposer, 0)
        if (notificationsShown.value) return ChatNotificationSettings(appState, controller) { notificationsShown.value = false }
        mediaShown.value?.let { return GroupMediaViews.Gallery(appState, controller, it) { mediaShown.value = null } }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.group_info)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                        }
                    },
                    actions = {
                        // The group's sole admin hands the role on (TransferAdminContent 0: the action and its picker menu).
                        if (controller.isAdmin() && controller.admins().size == 1 && controller.isGroupActive()) {
                            val candidates = controller.getGroupMembers().filter { !isAdminMember(controller.admins(), it) }
                            val query = transferQuery.value.trim()
                            val results = candidates.filter {
                                query.isEmpty() || controller.memberDisplayName(it).contains(query, ignoreCase = true) ||
                                    it.memberIdHex.contains(query, ignoreCase = true)
                            }
                            TransferAdminContent({ open: Any? -> transferOpen.value = open as Boolean }, transferOpen.value,
                                { candidates }, controller, { results }, { transferQuery }).invoke(this, currentComposer, 0)
                        }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(group.name, style = MaterialTheme.typography.titleLarge)
                        if (group.description.isNotEmpty()) Text(group.description)
                    }
                    if (controller.isGroupActive()) TextButton(onClick = { editing.value = true }) { Text(stringResource(R.string.edit)) }
                }
                // The chat's disappearing-messages timer, set in the timer section that the New group screen draws
                // (DisappearingTimerDialog): the group's retention through the core, its record read again.
                val retention = group.disappearingMessageSecs.toLong()
                Row(Modifier.fillMaxWidth().clickable(controller.isGroupActive()) { timerShown.value = true }.padding(vertical = 8.dp)) {
                    Text(stringResource(R.string.disappearing_message), Modifier.weight(1f))
                    Text(DisappearingMessageUi2.formatDisappearingTimer(retention, currentComposer))
                }
                if (timerShown.value) {
                    DisappearingTimerDialog(retention, { timerShown.value = false }) { seconds ->
                        timerShown.value = false
                        scope.launch {
                            try {
                                val account = controller.accountKey ?: return@launch
                                val repository = appState as AccountRepository
                                repository.sendGroupUpdate(account, controller.groupIdHex) {
                                    repository.updateDisappearingRetention(account, controller.groupIdHex, seconds)
                                }
                                controller.refreshGroup(controller.groupIdHex)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                appState.showToast(R.string.toast_disappearing_not_applied, true)
                            }
                        }
                    }
                }
                Text(stringResource(R.string.notifications), Modifier.fillMaxWidth().clickable { notificationsShown.value = true }.padding(vertical = 8.dp))
                GroupMediaViews.MediaSection(appState, controller) { mediaShown.value = it }
                val members = controller.getGroupMembers()
                Text(stringResource(R.string.members_count, members.size), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
                for (member in members) {
                    Row(
                        Modifier.fillMaxWidth().clickable { profileOf.value = member.memberIdHex }.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(controller.memberDisplayName(member), Modifier.weight(1f))
                        MemberRowTrailing(isAdminMember(controller.admins(), member), false)
                    }
                }
                if (controller.canInvite()) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OutlinedTextField(
                            newMember.value, { newMember.value = it }, Modifier.weight(1f), singleLine = true,
                            label = { Text(stringResource(R.string.public_key)) },
                            // the last invite's failure (InviteMemberAction's failed state) is the field's error
                            isError = inviteFailed.value != null,
                            supportingText = inviteFailed.value?.let { { Text(stringResource(R.string.toast_couldnt_add_members)) } },
                            // the first commit's key field row: clear what is typed, else paste a key from the clipboard
                            trailingIcon = {
                                val context = LocalContext.current
                                ClipboardPasteContent(newMember.value, { newMember.value = it as String }, inviteRunning.value != null, true,
                                    context.getSystemService(ClipboardManager::class.java), context, false, null).invoke(currentComposer, 0)
                            },
                        )
                        TextButton(
                            onClick = {
                                // an npub is invited as its key; what names no key goes on as typed, for the core to refuse
                                val key = appState.resolveAccountIdHex(newMember.value) ?: newMember.value.trim()
                                newMember.value = ""
                                inviting.value = true
                                // The first commit's invite (InviteMemberAction: the group operation InviteMember over the
                                // core's inviteMembers); once it went through, the members are read again.
                                InviteMemberAction(
                                    true, mutableStateListOf<Any?>(MemberRef(key)), controller, true,
                                    { scope.launch { controller.refreshGroup(controller.groupIdHex) } },
                                    inviting, appState as AccountRepository, inviteFailed, inviteRunning,
                                ).invoke()
                            },
                            enabled = newMember.value.isNotBlank() && inviteRunning.value == null,
                        ) { Text(stringResource(R.string.conversation_add_members)) }
                    }
                }
                if (controller.isMember()) {
                    TextButton(onClick = { scope.launch { if (controller.leaveGroup(controller.groupIdHex)) onLeft() } }) {
                        Text(stringResource(R.string.leave_group), color = MaterialTheme.colorScheme.error)
                    }
                }
                // The group's disband section (its admin allows disbanding, then disbands it after the dialog's confirm);
                // the chip that a failed disband request shows acknowledges the failure, so the disband is offered again.
                val changeDisbanding = { disband: Boolean ->
                    disbandStep.value = disband
                    scope.launch {
                        controller.changeDisbanding(disband)
                        disbandStep.value = null
                    }
                }
                GroupDisbandDialogsKt.DisbandSection(
                    controller.k1.value, disbandStep.value == null, disbandStep.value == false, disbandStep.value == true,
                    { changeDisbanding(false) }, { changeDisbanding(true) },
                    { scope.launch { controller.acknowledgeDisbandFailure() } }, currentComposer, 0,
                )
            }
        }
        // The admin hand-over picked in the transfer picker, confirmed here: the first commit's AdminRoleChangeTask
        // (variant 0: TransferAdminAction, the member made admin and the reader no longer one) clears it and runs it.
        (controller.pendingAdmin.value as? TransferAdminRequest)?.let { request ->
            LaunchedEffect(request) { transferOpen.value = false }
            val transfer = stringResource(R.string.transfer_admin)
            GroupDetailsViews.infoDialog(
                transfer, controller.memberDisplayName(request.member), transfer, stringResource(R.string.cancel), null, null,
                adminRunning.value == null,
                { AdminRoleChangeTask(request, controller.pendingAdmin, controller, appState, adminFailed, adminRunning, 0.toByte()).b() },
                true, { controller.pendingAdmin.value = null }, "transfer_admin",
            )
        }
        // A tapped member's profile sheet in this group (ProfileComposables2.ProfileSheet with the group's details: its
        // admin actions, MemberAdminActions); a chat or group it opens closes it, as the settings' account sheet does.
        profileOf.value?.let { memberId ->
            val closeProfile = { profileOf.value = null }
            ProfileSheet(appState, memberId, { _, _ -> closeProfile() }, { closeProfile() }, closeProfile, controller, SecureFlagPolicy.Inherit)
        }
    }

    /**
     * A picked picture ([source], an image search's result) set as group [groupId]'s image as [controller]'s reading
     * account: its type read from the picture itself, then the core's updateGroupImage (ChatController.uploadImage),
     * tried up to [attempts] times; a picture that is no image, or a last failure, is told as
     * toast_couldnt_upload_group_image when [notifyFailure] ([appState]'s error notice). Whether it was set.
     * ImageSearchContinuation is its frame (the context, the group and the picture kept), re-entering with nulls and
     * handing back the answer it was resumed with. Reading chosen: no caller names the Boolean, the Int and the two
     * objects after the picture; they are taken as the failure notice, the tries and the app state and controller
     * that the details screen holds.
     */
    @JvmStatic
    fun syncGroupImage(
        appContext: Context?,
        groupId: String?,
        source: ImageSource?,
        notifyFailure: Boolean,
        attempts: Int,
        appState: AccountManager?,
        controller: ChatController?,
        continuation: Continuation<Any?>,
    ): Any? {
        if (continuation is ImageSearchContinuation && continuation.label and Int.MIN_VALUE != 0) {
            CoroutineHelpers.throwOnFailure(continuation.result)
            return continuation.result
        }
        val frame = ImageSearchContinuation(continuation)
        frame.appContext = appContext
        frame.groupId = groupId
        frame.source = source
        return suspend {
            val bytes = source?.bytes
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            if (bytes != null) BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            val mimeType = bounds.outMimeType
            var failure: Exception? = IllegalArgumentException("not an image")
            if (bytes != null && mimeType != null) {
                for (attempt in 1..maxOf(1, attempts)) {
                    failure = try {
                        controller!!.uploadImage(groupId!!, AdminTarget(null, "${bounds.outWidth}x${bounds.outHeight}", mimeType, bytes))
                        null
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e
                    }
                    if (failure == null) break
                }
            }
            if (failure != null && notifyFailure) {
                ErrorReporter.report(appState!!, R.string.toast_couldnt_upload_group_image, "GROUP_IMAGE_SEARCH_SET", failure)
            }
            failure == null
        }.startCoroutineUninterceptedOrReturn(frame)
    }
}
