package unnamed

import android.text.format.DateUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * One row of the chat list (IntUtils.renderContactRow, ContactPickerContent's row content): the chat's
 * avatar (GroupAvatarComposable, with its muted badge), title, last activity time, preview (or its message search hit,
 * highlighted), pinned mark and unread count; a selected row is shaded and checked, the row whose menu is open is shaded.
 * A click opens the chat, or toggles the row while chats are selected; a long click opens the row's
 * menu (the list draws it). While chats are selected, a drag after a long press selects the rows it
 * passes over (the list's updateSelectedItems reads the pointer's height in the window); its end
 * clears the drag and its cancel resets the list's selection and menu. A click on the avatar of a
 * direct chat hands the other member's npub to [onOpenProfile]. [settled] (the list has put its scroll back)
 * does not change the row.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChatListRow(
    item: ChatListItem,
    repository: AccountRepository,
    accountName: String?,
    muted: Boolean,
    settled: Boolean,
    selecting: Boolean,
    selected: Boolean,
    onOpen: Function0<*>,
    onOpenProfile: Function1<Any?, *>,
    onOpenMenu: Function0<*>,
    onDragStart: Function1<Any?, *>,
    onDrag: Function1<Any?, *>,
    onDragEnd: Function0<*>,
    onDragCancel: Function0<*>,
    menuOpen: Boolean,
    onToggleSelection: Function0<*>,
    hit: ResourceEntry?,
) {
    val colors = MaterialTheme.colorScheme
    val rowTop = remember { mutableFloatStateOf(0f) }
    // The chat list's title rule (the search matches the same titles); accountName is the list's own account's name.
    val title = ChatListUtils.conversationTitle(item, repository, kz1.O0(currentComposer)).orEmpty()
    val unread = item.hasUnread()
    val unreadCount = item.projection?.unreadCount?.toLong() ?: 0L
    val background = when {
        selected -> colors.secondaryContainer
        menuOpen -> colors.surfaceVariant
        else -> Color.Transparent
    }
    var modifier = Modifier.fillMaxWidth()
        .background(background)
        .onGloballyPositioned { rowTop.floatValue = it.positionInRoot().y }
        .combinedClickable(
            onClick = { if (selecting) onToggleSelection.invoke() else onOpen.invoke() },
            onLongClick = { if (selecting) onToggleSelection.invoke() else onOpenMenu.invoke() },
        )
    if (selecting) {
        modifier = modifier.pointerInput(item.groupIdHex, onDragStart, onDrag, onDragEnd, onDragCancel) {
            detectDragGesturesAfterLongPress(
                onDragStart = { offset -> onDragStart.invoke(rowTop.floatValue + offset.y) },
                onDrag = { change, _ ->
                    change.consume()
                    onDrag.invoke(rowTop.floatValue + change.position.y)
                },
                onDragEnd = { onDragEnd.invoke() },
                onDragCancel = { onDragCancel.invoke() },
            )
        }
    }
    Row(modifier.padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(52.dp), contentAlignment = Alignment.Center) {
            // The first commit's avatar (its picture or placeholder, the muted badge; a tap on a direct chat's opens that chat)
            GroupAvatarComposable(selecting, item.counterpartPubkey, true, onOpenProfile, repository, item, item.counterpartPubkey, muted,
                rememberUpdatedState(title)).invoke(currentComposer, 0)
            if (selected) {
                Icon(
                    Icons.Filled.CheckCircle, null,
                    Modifier.align(Alignment.BottomEnd).size(20.dp).background(colors.surface, CircleShape),
                    tint = colors.primary,
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    title, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = if (unread) FontWeight.SemiBold else FontWeight.Normal,
                )
                if (item.isPinned()) {
                    Icon(Icons.Filled.PushPin, null, Modifier.padding(start = 4.dp).size(14.dp), tint = colors.onSurfaceVariant)
                }
                val seconds = item.activitySortTime?.toLong() ?: 0L
                if (seconds > 0L) {
                    Text(
                        DateUtils.formatSameDayTime(seconds * 1000L, System.currentTimeMillis(),
                            java.text.DateFormat.SHORT, java.text.DateFormat.SHORT).toString(),
                        Modifier.padding(start = 8.dp),
                        style = MaterialTheme.typography.labelSmall,
                        color = if (unread) colors.primary else colors.onSurfaceVariant,
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The chat's composer draft, as the first commit's row (ComposeLambda4 3) reads it: the account's draft of
                // the chat in the app state's drafts, a blank one none; it comes after an invitation, before the message.
                val draft = repository.getActivePubkeyHex()?.let { repository.draftStore.findDraft(it, item.groupIdHex) }
                    ?.textFieldValue?.text?.takeIf { it.isNotBlank() }
                val preview = if (hit != null) {
                    val span = hit.highlight
                    val start = span.start.coerceIn(0, span.text.length)
                    val end = span.end.coerceIn(start, span.text.length)
                    buildAnnotatedString {
                        append(span.text.substring(0, start))
                        withStyle(SpanStyle(color = colors.primary, fontWeight = FontWeight.SemiBold)) {
                            append(span.text.substring(start, end))
                        }
                        append(span.text.substring(end))
                    }
                } else if (item.group.pendingConfirmation) {
                    buildAnnotatedString { append(stringResource(R.string.invitation)) }
                } else if (draft != null) {
                    buildAnnotatedString { append(stringResource(R.string.chat_row_draft_prefix) + draft) }
                } else {
                    // The message's Markdown as the first commit's row flattens it (ComposeLambda4 3: MarkdownText.render of
                    // the preview's tokens, a mention by name, its spans styled); a deleted or textless one by getPreviewText.
                    val tokens = item.previewTokens?.takeIf { it.blocks.isNotEmpty() && item.projection?.lastMessage?.deleted != true }
                    val rich = tokens?.let { MarkdownText.render(it, AccountManagerAction(repository, 4), true) }?.takeIf { it.text.isNotBlank() }
                    buildAnnotatedString {
                        if (rich == null) append(item.getPreviewText(MessageTextCopy.DEFAULT_TEXTS, stringResource(R.string.no_messages_yet)))
                        else append(rich.text)
                        for (span in rich?.spans.orEmpty().filterIsInstance<StyledSpan>()) addStyle(when (span.style) {
                            InlineStyle.Code -> SpanStyle(fontFamily = FontFamily.Monospace, background = colors.onSurfaceVariant.copy(alpha = 0.08f))
                            InlineStyle.Strong -> SpanStyle(fontWeight = FontWeight.Bold)
                            InlineStyle.Emph -> SpanStyle(fontStyle = FontStyle.Italic)
                            InlineStyle.Strikethrough -> SpanStyle(textDecoration = TextDecoration.LineThrough)
                        }, span.start, span.end)
                    }
                }
                Text(
                    preview, Modifier.weight(1f), maxLines = 2, overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium, color = colors.onSurfaceVariant,
                )
                if (unreadCount > 0L) {
                    Badge(Modifier.padding(start = 8.dp)) { Text(if (unreadCount > 99L) "99+" else unreadCount.toString()) }
                } else if (unread) {
                    Box(Modifier.padding(start = 8.dp).size(10.dp).background(colors.primary, CircleShape))
                }
            }
        }
    }
}
