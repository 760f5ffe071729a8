package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R
import java.util.Locale

/** ChatAppUtils.MessageBanner's text (MessageBannerTextSlot 1): the title, when there is one, over the message. */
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

/** The chat list's floating button (ArchiveButtonSlot): it opens the archive, and is not shown while searching or selecting. */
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

/** A chat's row where the list shows it outside its own rows (w79.f, a search result): its title, a click opens it. */
@Composable
fun ChatTitleRow(title: String, onClick: () -> Unit) {
    ListItem(headlineContent = { Text(title) }, modifier = Modifier.clickable(onClick = onClick))
}

/**
 * The archive view (uc6.a): the archived chats, each under [title] (the list's own row title), under a bar whose back
 * button, or the system Back, closes it. A long press on a row opens the chat list's row menu (rya.b) with what it
 * offers an archived chat, done as the list does it: read or unread, into a folder (the folder's editor in the view's
 * place), unarchived, muted, selected, deleted once confirmed. While chats are selected a tap toggles a row, the bar
 * unarchives the selected ones, and the system Back ends the selection.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun ArchivedChats(viewModel: AccountRepository, session: ChatRepository?, chats: List<ChatListItem>, title: (ChatListItem) -> String,
                  onOpenChat: (ChatListItem) -> Unit, onClose: () -> Unit) {
    val context = LocalContext.current
    val selection = remember { SnapshotStateSet<Any?>() }
    val menuChat = remember { mutableStateOf<ChatListItem?>(null) }
    val folderChats = remember { mutableStateOf<Set<String>?>(null) }
    val deleting = remember { mutableStateOf<List<ChatListItem>?>(null) }
    folderChats.value?.let { ids ->
        gza.b(viewModel, viewModel.activeAccountKey(), null, { folderChats.value = null }, ids, currentComposer, 8, 0)
        return
    }
    val selected = chats.filter { it.groupIdHex in selection }
    BackHandler { if (selected.isEmpty()) onClose() else selection.clear() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (selected.isEmpty()) stringResource(R.string.archived) else selected.size.toString()) },
                navigationIcon = {
                    TopBars.backIcon(onClose)
                },
                actions = {
                    if (selected.isNotEmpty()) {
                        IconButton(onClick = DragRecognizer(selected, SelectionArchiveState.Unarchive, viewModel, selection, session, context)::invoke) {
                            Icon(q8b.f(), stringResource(R.string.chat_row_action_unarchive))
                        }
                    }
                }
            )
        }
    ) { padding ->
        if (chats.isEmpty()) {
            Text(stringResource(R.string.no_archived_chats), Modifier.padding(padding).padding(16.dp))
        } else {
            LazyColumn(Modifier.padding(padding)) {
                items(chats) { chat ->
                    val toggle = { if (!selection.remove(chat.groupIdHex)) selection.add(chat.groupIdHex) }
                    ListItem(
                        headlineContent = { Text(title(chat)) },
                        leadingContent = if (chat.groupIdHex in selection) ({ Icon(v0b.b(), contentDescription = null) }) else null,
                        modifier = Modifier.combinedClickable(onLongClick = { if (selected.isEmpty()) menuChat.value = chat else toggle() }) {
                            if (selected.isEmpty()) onOpenChat(chat) else toggle()
                        }
                    )
                }
            }
        }
    }
    val chat = menuChat.value
    if (chat != null && session != null) {
        rya.b(chat.hasUnread(), !chat.hasUnread(), chat.group.archived, chat.isMuted(), chat.isPinned(), false, false, false,
            { ChatAppUtils.launchChatUpdate(viewModel, selection, session, chat, true) },
            { ChatAppUtils.launchChatUpdate(viewModel, selection, session, chat, false) },
            { folderChats.value = setOf(chat.groupIdHex.lowercase(Locale.ROOT)) },
            MultiActionTask(chat, viewModel, selection, session, context, 5), ModeSwitcher(chat, chat.isMuted(), viewModel, selection, 0),
            {}, { _: Any? -> }, { selection.add(chat.groupIdHex) }, { deleting.value = listOf(chat) }, { menuChat.value = null },
            currentComposer, 0)
    }
    deleting.value?.let { list ->
        rya.d(list.size, DragRecognizer(viewModel, deleting, selection, list, context, session), { deleting.value = null }, currentComposer, 0)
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
