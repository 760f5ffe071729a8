package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.launch

/**
 * The open conversation (ConversationPane's conversation branch): the chat's title bar with back
 * (hidden while the pane's transition runs), its messages from the chat's controller, own ones at
 * the end side, and a text field that sends through the controller. The list starts where the
 * conversation was left (the snapshot) and its place is handed back when it is left; a conversation
 * opened at a message loads the messages around it and then reports the target handled (onOpenTarget).
 */
object ConversationChrome {
    /** The pane's call: its arguments, then the composer and its one changed mask (the body is composed through a lambda). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ConversationContent(
        mode: ConversationMode, chat: ChatListItem, controller: ChatController, actions: () -> Unit, draftGroupId: String?,
        draftAccountRef: Long, baseWatermark: Long?, revision: Long, targetMessage: String?, onOpenTarget: (Any?) -> Unit,
        onSearch: (Any?) -> Unit, onReply: () -> Unit, justCreated: Boolean, openedAsDm: Boolean, chromeHidden: Boolean,
        snapshot: ConversationSnapshot?, onSnapshotChanged: (Any?) -> Unit, onSendMessage: (Any?, Any?) -> Unit,
        onOpenSettings: () -> Unit, onOpenProfile: (Any?, Any?) -> Unit, onNavigateBack: () -> Unit, onOpenContacts: () -> Unit,
        surface: ColorScheme?, isFocused: Boolean, composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Conversation(chat, controller, targetMessage, onOpenTarget, chromeHidden, snapshot, onSnapshotChanged, onSendMessage,
                onNavigateBack, surface, isFocused)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Conversation(
        chat: ChatListItem,
        controller: ChatController,
        targetMessage: String?,
        onOpenTarget: (Any?) -> Unit,
        chromeHidden: Boolean,
        snapshot: ConversationSnapshot?,
        onSnapshotChanged: (Any?) -> Unit,
        onSendMessage: (Any?, Any?) -> Unit,
        onNavigateBack: () -> Unit,
        surface: ColorScheme?,
        isFocused: Boolean,
    ) {
        val listState = rememberLazyListState(snapshot?.firstVisibleIndex ?: 0, snapshot?.scrollOffset ?: 0)
        val snapshotHandler = rememberUpdatedState(onSnapshotChanged)
        DisposableEffect(controller) {
            onDispose {
                snapshotHandler.value(ConversationSnapshot(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset))
            }
        }
        LaunchedEffect(controller, targetMessage) {
            if (targetMessage != null) {
                if (controller.loadMessagesAround(targetMessage)) {
                    val index = controller.messages().indexOfFirst { it.record.messageIdHex == targetMessage }
                    if (index >= 0) listState.scrollToItem(index)
                }
                onOpenTarget(targetMessage)
            } else {
                controller.loadNewer()
            }
        }
        BackHandler(onBack = onNavigateBack)
        MaterialTheme(colorScheme = surface ?: MaterialTheme.colorScheme) {
            Scaffold(
                topBar = {
                    if (!chromeHidden) {
                        TopAppBar(
                            title = { Text(chat.lazyDisplayTitle.value.toString()) },
                            navigationIcon = {
                                IconButton(onClick = onNavigateBack) {
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                                }
                            },
                        )
                    }
                },
                bottomBar = { MessageInput(chat, controller, isFocused, onSendMessage) },
            ) { padding ->
                LazyColumn(
                    Modifier.fillMaxSize().padding(padding),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    items(controller.messages(), key = { it.record.messageIdHex }) { message ->
                        MessageRow(message, controller.isOwnMessage(message.record))
                    }
                }
            }
        }
    }
}

@Composable
private fun MessageRow(message: TimelineMessage, own: Boolean) {
    Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp), contentAlignment = if (own) Alignment.CenterEnd else Alignment.CenterStart) {
        val colors = MaterialTheme.colorScheme
        Text(
            message.record.plaintext,
            color = if (own) colors.onPrimaryContainer else colors.onSurfaceVariant,
            modifier = Modifier
                .background(if (own) colors.primaryContainer else colors.surfaceVariant, RoundedCornerShape(12.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
        )
    }
}

/** The conversation's text field: the text goes to the group through the controller, then to the host (onSendMessage). */
@Composable
private fun MessageInput(chat: ChatListItem, controller: ChatController, focused: Boolean, onSendMessage: (Any?, Any?) -> Unit) {
    val text = remember(controller) { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(focused) {
        if (focused) focusRequester.requestFocus()
    }
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier.weight(1f).focusRequester(focusRequester),
        )
        val message = text.value.trim()
        IconButton(
            onClick = {
                text.value = ""
                scope.launch {
                    controller.sendText(message)
                    onSendMessage(chat, message)
                }
            },
            enabled = message.isNotEmpty() && !controller.isSending(),
        ) {
            Icon(Icons.AutoMirrored.Filled.Send, contentDescription = stringResource(R.string.send))
        }
    }
}
