package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The profile sheet's own page (ProfileComposables2.ProfileSheet hands it all it worked out): the picture (a tap
 * shows it large when it can be viewed), the title (the saved nickname, else the name) with the profile's name
 * under a nickname, the NIP-05 address (a check once it resolves to this account), the npub (copied on a tap),
 * then for another account its actions: follow or unfollow, Message (the direct chat, opened through
 * confirmSelection; a failure shows its error and the White Noise invite to share), the nickname and notes, and the
 * group pages (add to another group, make admin when an own admin group can take it); in a group, the admin actions
 * for this member. Below: the bio, the lightning address and the note.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ProfileSheetBody(
    sheetScroll: ScrollState,
    bannerUrl: String?,
    title: String,
    userId: String,
    pictureUrl: String?,
    pictureViewable: Boolean,
    showPicture: MutableState<Boolean>,
    isMe: Boolean,
    isInGroup: Boolean,
    groupDetails: GroupDetailsViewModel?,
    viewModel: AccountViewModel,
    resolvedId: MutableState<String?>,
    nickname: String?,
    displayName: String,
    nip05: String?,
    npub: String,
    clipboardManager: ClipboardManager,
    nip05Verified: Boolean,
    shortNpub: String?,
    followState: FollowButtonState,
    isUpdatingFollow: MutableState<Boolean>,
    isFollowing: MutableState<Boolean?>,
    isOpeningChat: MutableState<Boolean>,
    actionError: MutableState<String?>,
    onOpenChat: (String, String) -> Unit,
    context: Context,
    inviteMessage: String,
    inviteTitle: String,
    lud16: String?,
    about: String?,
    note: String?,
    showContactEditor: MutableState<Boolean>,
    onOpenGroup: (String) -> Unit,
    page: MutableState<ProfileSheetPage>,
    promotableGroups: AddableGroupsState,
) {
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(sheetScroll).padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ProfilePictureContent(
            pictureViewable,
            stringResource(R.string.profile_view_picture),
            { showPicture.value = true },
            title,
            resolvedId.value ?: userId,
            pictureUrl,
        )
        Text(title, style = MaterialTheme.typography.headlineSmall)
        if (nickname != null && displayName != nickname) {
            Text(stringResource(R.string.profile_name_from_profile, displayName), style = MaterialTheme.typography.bodyMedium)
        }
        if (nip05 != null) {
            Text(if (nip05Verified) "$nip05 ✓" else nip05, style = MaterialTheme.typography.bodyMedium)
        }
        if (shortNpub != null) {
            TextButton(onClick = { clipboardManager.setText(AnnotatedString(npub)) }) { Text(shortNpub) }
        }
        val memberId = resolvedId.value
        if (!isMe && memberId != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(
                    enabled = followState.enabled,
                    onClick = {
                        val follow = !followState.isFollowing
                        isUpdatingFollow.value = true
                        viewModel.launch {
                            val done = runCatching { viewModel.setFollowing(memberId, follow) }.getOrDefault(false)
                            if (done) isFollowing.value = follow
                            else actionError.value = context.getString(R.string.profile_follow_failed)
                            isUpdatingFollow.value = false
                        }
                    },
                ) {
                    Text(stringResource(if (followState.isFollowing) R.string.profile_unfollow else R.string.profile_follow))
                }
                Button(
                    enabled = !isOpeningChat.value,
                    onClick = {
                        confirmSelection(viewModel, isOpeningChat, resolvedId, actionError, userId, title, onOpenChat, inviteMessage)
                    },
                ) { Text(stringResource(R.string.message)) }
            }
            actionError.value?.let { error ->
                Text(error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                TextButton(
                    onClick = {
                        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, inviteMessage)
                        context.startActivity(Intent.createChooser(send, inviteTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    },
                ) { Text(inviteTitle) }
            }
            TextButton(onClick = { showContactEditor.value = true }) {
                Text(stringResource(if (nickname != null || note != null) R.string.profile_nickname_and_notes else R.string.profile_add_nickname_and_notes))
            }
            TextButton(onClick = { page.value = ProfileMode.ADD_TO_GROUPS }) { Text(stringResource(R.string.profile_add_to_another_group)) }
            // Make admin's group picker only outside a group (ProfileSheetContent): in one, the member's admin actions.
            if (!isInGroup && promotableGroups.groups.isNotEmpty()) {
                TextButton(onClick = { page.value = ProfileMode.MAKE_ADMIN }) { Text(stringResource(R.string.make_admin)) }
            }
            if (isInGroup && groupDetails != null) {
                MemberAdminActions(groupDetails, viewModel, memberId)
            }
        }
        Text(about ?: stringResource(R.string.profile_no_bio), style = MaterialTheme.typography.bodyMedium)
        if (lud16 != null) {
            Text(stringResource(R.string.lightning) + ": " + lud16, style = MaterialTheme.typography.bodySmall)
        }
        if (note != null) {
            Text(note, style = MaterialTheme.typography.bodySmall)
        }
    }
}
