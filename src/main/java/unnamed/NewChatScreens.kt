@file:JvmName("NewChatScreens")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The new-chat screen's start of a direct chat with a picked contact (MultiActionTask 16 with an invite's fields,
 * 17 with a typed identifier; ComposeContentLambda2 6 lists the contacts): the first commit's ChatGroupCreateTask 0,
 * the chat that the active account holds with [pubkeyHex] already, else one created with it (ChatCreateFlow). While
 * it runs, [starting] holds the contact's key (the list then takes no other tap and marks that row); a failure's
 * message goes to [error]; the chat's item and whether it was created go to [onStarted]. [defaults] is the mask of
 * the callers' default form: 128 leaves [detail] out, 256 [text]; [text] goes with the request as the sheet's message
 * does, and [detail] (the contact's subtitle) is not read.
 */
@Suppress("UNUSED_PARAMETER")
fun startChatFromInvite(
    accounts: AccountManager,
    starting: MutableState<Any?>,
    error: MutableState<Any?>,
    onStarted: (Any?, Any?) -> Unit,
    npub: String?,
    pubkeyHex: String,
    displayName: String?,
    detail: String?,
    text: String?,
    defaults: Int,
) {
    if (starting.value != null) return
    val message = if (defaults and 256 != 0) null else text
    val label = displayName ?: npub ?: pubkeyHex
    error.value = null
    starting.value = pubkeyHex
    accounts.launch {
        // The key is cleared before the chat is handed on, so the list is free again when the chat opens. The task's own
        // busy flag and its result (a created chat not read yet, which the chat list then shows) are not read here.
        val opened: (Any?, Any?) -> Unit = { chat, created -> starting.value = null; onStarted(chat, created) }
        runCatching {
            suspendCoroutineUninterceptedOrReturn<Any?> { frame ->
                ChatGroupCreateTask(accounts.getActivePubkeyHex().orEmpty(), pubkeyHex, label, message.orEmpty(), accounts, opened,
                    mutableStateOf(null), mutableStateOf(true), frame).invoke(frame)
            }
        }.onFailure { error.value = it.message }
        starting.value = null
    }
}

/**
 * A contact's row on the new-chat screen (ScreenContentLambda2 21): the contact's initial in a circle, the name it
 * goes by (else its npub, else its key) and its detail line. Tapping the row runs [onClick]; the trailing button runs
 * [onSecondary]; a long press hands the contact's key to [onLongPress].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChatListItem(contact: ParamHolder, onClick: () -> Unit, onSecondary: () -> Unit, onLongPress: (String) -> Unit) {
    val name = contact.displayName ?: contact.npub ?: contact.key
    ListItem(
        headlineContent = { Text(name, maxLines = 1) },
        supportingContent = contact.detail?.let { detail -> { Text(detail, maxLines = 1) } },
        leadingContent = {
            Box(Modifier.size(40.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape), contentAlignment = Alignment.Center) {
                Text(name.take(1).uppercase(), color = MaterialTheme.colorScheme.onPrimaryContainer)
            }
        },
        trailingContent = {
            IconButton(onClick = onSecondary) { Icon(Icons.Filled.PersonAdd, contentDescription = null) }
        },
        modifier = Modifier.combinedClickable(onClick = onClick, onLongClick = { onLongPress(contact.key) }),
    )
}

/**
 * The direct chat with a contact under the name of its compiled frame (MultiArgContinuation): the chat held with the
 * member already, else one created, then its item to open. The same steps as [ChatCreateFlow.createAndOpen], which it
 * hands on to.
 */
fun findExistingDm(
    accountId: String,
    memberId: String,
    title: String,
    message: String,
    findExisting: suspend (Any?) -> Any?,
    createGroup: suspend (String) -> Any?,
    loadItem: suspend (String) -> Any?,
    displayName: (String) -> Any?,
    markStage: (String) -> Any?,
    abandonTiming: (String) -> Any?,
    continuation: kotlin.coroutines.Continuation<Any?>,
): Any? = ChatCreateFlow.createAndOpen(
    accountId, memberId, title, message, findExisting, createGroup, loadItem, displayName, markStage, abandonTiming, continuation,
)
