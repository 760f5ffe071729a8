package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

/*
 * The folder settings list's parts that FolderChatUi hands to its Scaffold, rows and handles
 * (CallbackContent, FolderListContent, FolderRowContent, FolderUiLambda; the drag and list
 * callbacks). The list moves a folder by the rows its handle was dragged over, or by the row's
 * accessibility moves (one row each).
 */


/** The list's feedback when a folder is picked up by its handle. */
class LocalServiceHolder(private val service: HapticFeedback) {
    fun dragStarted() = service.performHapticFeedback(HapticFeedbackType.LongPress)
}

/** The drag handle's own taps, taken so that they do not open the row's editor. */
object PointerHandlers {
    @JvmField val dragHandleHandler = PointerInputEventHandler { detectTapGestures() }

    /**
     * A surface's own handler (OffsetModifierNode): it watches each pointer event and consumes none, so the
     * surface takes the pointer's hits and they do not reach what lies beneath it.
     */
    @JvmField val DEFAULT = PointerInputEventHandler { awaitPointerEventScope { while (true) awaitPointerEvent() } }
}

/**
 * The handle's drag: the start, each vertical step (pixels) and the end, true when the drag ended
 * and false when it was cancelled, through the latest callbacks.
 */
class ReorderDragHandler(
    private val onDragStart: State<*>,
    private val onDragEnd: State<*>,
    private val onDrag: State<*>,
    private val kind: Byte,
) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = { (onDragStart.value as () -> Unit)() },
            onDragEnd = { (onDragEnd.value as (Boolean) -> Unit)(true) },
            onDragCancel = { (onDragEnd.value as (Boolean) -> Unit)(false) },
            onDrag = { change, amount ->
                change.consume()
                (onDrag.value as (Float) -> Unit)(amount.y)
            },
        )
    }
}

/**
 * A chat's title for a folder's keyword rule: the title that the chat shows (ChatListUtils.conversationTitle,
 * a direct chat's person name), as ForwardScreenUtils' rule reads the one ChatSupport.resolveChatTitle gives.
 */
class ChatFilterLambda(val session: AccountRepository, val scope: CoroutineScope, val kind: Byte) : Function1<Any?, String> {
    private val titles by lazy { FlowHandler.chatTitles(session.appContext::getString) }

    override fun invoke(chat: Any?): String = ChatListUtils.conversationTitle(chat as ChatListItem, session, titles) ?: ""
}

/** Moves the folder at one position of the list to another and stores every folder's new position. */
class MoveFolderLambda(
    val folders: List<SenderConfig>,
    val accountId: String?,
    val store: MessageSender3,
    val kind: Byte,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(from: Any?, to: Any?) {
        val account = accountId ?: return
        val order = folders.toMutableList()
        order.add(to as Int, order.removeAt(from as Int))
        order.forEachIndexed { position, folder -> store.updateFolder(account, folder.id) { it.copy(position = position) } }
    }
}

/** Opens the editor on a folder, by its id. */
class OpenFolderLambda(val target: MutableState<Any?>, val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(folderId: Any?) {
        target.value = FolderPickerTarget(folderId as String)
    }
}

/** Asks for a folder's delete: the folder of that id awaits the confirmation. */
class DeleteRequestLambda(val folders: List<SenderConfig>, val pending: MutableState<Any?>, val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(folderId: Any?) {
        pending.value = folders.firstOrNull { it.id == folderId }
    }
}

/** The text attachment failure's icon. */
object ErrorIcons {
    @JvmStatic fun attachmentError() = Icons.Filled.Warning
    /** A failed download's mark (MediaAttachmentContent.renderStatusIcon). */
    @JvmStatic fun errorIcon() = Icons.Filled.Error

    /** A last-error row's first button (ScreenContentLambda2 11): Copy; its action (ErrorCallback) copies the error's report. */
    @JvmField val retryIcon: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.copy)) }

    /** A last-error row's second button, the action its caller hands in: Retry. */
    @JvmField val dismissIcon: @Composable RowScope.() -> Unit = DefaultCallbacks.DEFAULT
}

/** The folder list's top bar (CallbackContent 18): back and the title. */
@Composable
fun FolderListTopBar(onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TopBars.backIcon(onBack)
        Text(stringResource(R.string.chat_folders_title), style = MaterialTheme.typography.titleLarge)
    }
}

/** The folder list's add button (CallbackContent 19): a new folder. */
@Composable
fun FolderAddButton(onAdd: () -> Unit) {
    FloatingActionButton(onClick = onAdd) { Icon(Icons.Filled.Add, stringResource(R.string.chat_folder_new)) }
}

/** A folder row's texts: 0 its name (FolderChatUi.filterLabel), 1 its chat count. */
@Composable
fun FolderRowText(folder: FolderRow, kind: Byte) {
    if (kind.toInt() == 0) {
        Text(FolderChatUi.filterLabel(folder.kind, folder.name, currentComposer))
    } else {
        Text(pluralStringResource(R.plurals.chat_folder_chat_count, folder.count, folder.count))
    }
}

/** A folder row's trailing part: the drag handle and the menu with edit and delete. */
@Composable
fun FolderRowActions(
    folder: FolderRow,
    onDragStart: Function0<*>,
    onDrag: Function1<*, *>,
    onDragEnd: Function1<*, *>,
    menuExpanded: MutableState<Any?>,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        FolderChatUi.DragReorderHandle(folder.id, onDragStart, onDrag, onDragEnd, currentComposer, 0)
        Box {
            IconButton(onClick = { menuExpanded.value = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.actions)) }
            DropdownMenu(menuExpanded.value == true, { menuExpanded.value = false }) {
                DropdownMenuItem({ Text(stringResource(R.string.edit)) }, { menuExpanded.value = false; onEdit() })
                DropdownMenuItem({ Text(stringResource(R.string.delete)) }, { menuExpanded.value = false; onDelete() })
            }
        }
    }
}

/**
 * The folder list (FolderListContent 0): a row per folder, dragged by its handle (it follows the
 * finger and is moved by the rows passed over when let go), then the built-in folders' button.
 */
@Composable
fun FolderListBody(
    padding: PaddingValues,
    state: FolderListState,
    service: LocalServiceHolder,
    onMove: (Int, Int) -> Unit,
    onOpenFolder: (String) -> Unit,
    onDeleteRequest: (String) -> Unit,
    onCreateFolder: () -> Unit,
) {
    var dragged by remember { mutableStateOf<String?>(null) }
    var offset by remember { mutableFloatStateOf(0f) }
    // each row's measured height: a drag moves its row by the rows that it passed over
    val heights = remember { HashMap<String, Int>() }
    val last = state.rows.lastIndex
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = padding) {
        itemsIndexed(state.rows, key = { _, row -> row.id }) { index, row ->
            Box(Modifier.onSizeChanged { heights[row.id] = it.height }.graphicsLayer { translationY = if (dragged == row.id) offset else 0f }) {
                FolderChatUi.FolderListItem(
                    row,
                    { onMove(index, index - 1) },
                    { onMove(index, index + 1) },
                    { onOpenFolder(row.id) },
                    { onDeleteRequest(row.id) },
                    { dragged = row.id; offset = 0f; service.dragStarted() },
                    { step: Float -> offset += step },
                    { ended: Boolean ->
                        val target = (index + (offset / heights.getValue(row.id)).roundToInt()).coerceIn(0, last)
                        dragged = null
                        offset = 0f
                        if (ended && target != index) onMove(index, target)
                    },
                    currentComposer,
                    0,
                )
            }
        }
        item {
            TextButton(onClick = onCreateFolder) { Text(stringResource(R.string.chat_folders_add_built_in)) }
        }
    }
}
