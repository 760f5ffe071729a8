package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Archive
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/** ChatAppUtils.MessageBanner's text (hg 1): the title, when there is one, over the message. */
@Composable
fun MessageBannerText(title: String?, message: String) {
    Column {
        if (title != null) {
            Text(title, fontWeight = FontWeight.Bold)
        }
        Text(message)
    }
}

/** ChatAppUtils.ChatSearchResult's row for an account that no chat holds (an.g, yf1 0 and 1, an.h). */
@Composable
fun SearchResultHeadline() {
    Text(stringResource(R.string.chat_list_search_open_profile))
}

@Composable
fun SearchResultTarget(target: String) {
    Text(target)
}

@Composable
fun SearchResultIcon() {
    Icon(Icons.Filled.Person, contentDescription = null)
}

/** The chat search field's clear button content (yb1 3): the close icon. */
@Composable
fun SearchClearIcon() {
    Icon(p1b.b(), contentDescription = stringResource(R.string.close))
}

@Composable
fun SearchResultArrow() {
    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
}

/** The chat list's confirmation before the chats that its row menu marked are deleted (rya.d). */
@Composable
fun DeleteChatsConfirmation(count: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.delete)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(pluralStringResource(R.plurals.chat_list_delete_title, count, count)) }
    )
}

/** The chat list's floating button (c7): it opens the archive, and is not shown while searching or selecting. */
@Composable
fun ArchiveButton(searchActive: Boolean, selecting: Boolean, onOpenArchive: () -> Unit) {
    if (!searchActive && !selecting) {
        ExtendedFloatingActionButton(
            onClick = onOpenArchive,
            icon = { Icon(Icons.Filled.Archive, contentDescription = null) },
            text = { Text(stringResource(R.string.archived)) }
        )
    }
}

/** A chat's row where the list shows it outside its own rows (w79.f, a search result; the archive view): its title, a click opens it. */
@Composable
fun ChatTitleRow(title: String, onClick: () -> Unit) {
    ListItem(headlineContent = { Text(title) }, modifier = Modifier.clickable(onClick = onClick))
}

/** The archive view (uc6.a): the archived chats, each under [title] (the list's own row title), under a bar whose back button closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArchivedChats(chats: List<ChatListItem>, title: (ChatListItem) -> String, onOpenChat: (ChatListItem) -> Unit, onClose: () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.archived)) },
                navigationIcon = {
                    TopBars.backIcon(onClose)
                }
            )
        }
    ) { padding ->
        if (chats.isEmpty()) {
            Text(stringResource(R.string.no_archived_chats), Modifier.padding(padding).padding(16.dp))
        } else {
            LazyColumn(Modifier.padding(padding)) {
                items(chats) { chat -> ChatTitleRow(title(chat)) { onOpenChat(chat) } }
            }
        }
    }
}

/** The confirmation of the chats awaiting the list's confirmation (jza.a): their titles ([title]), to be put into a folder. */
@Composable
fun PendingChatsConfirmation(chats: List<ChatListItem>, title: (ChatListItem) -> String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    ConfirmationDialog(
        stringResource(R.string.chat_list_action_add_to_folder),
        chats.joinToString(", ", transform = title),
        stringResource(R.string.ok),
        onConfirm,
        onDismiss
    )
}
