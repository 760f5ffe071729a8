package unnamed

import android.content.Context
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.CoroutineScope

/**
 * The chat list's Scaffold content (ChatAppUtils.ChatListScreen): the folder tabs over the list
 * (not while searching), then the list's error on the whole screen, its empty state, or the rows in
 * the list state's LazyColumn: the inline error, the pinned divider before the first unpinned row
 * (the lazy indices that gj5.G counts) and each row through the screen's row content
 * (ContactPickerContent: the row, its position and its message search hit); it measures the list
 * for the row drag (dragStart its top, dragDelta its height). The screen hands it
 * all its values; the rows, the folders and the states named below are the ones it reads.
 */
class kf1(
    val searchState: ProfileState,
    val selecting: Boolean,
    val onSearchStateChange: (Any?) -> Any?,
    val viewModel: AccountRepository,
    val context: Context,
    val state: ChatRepository,
    val folderTabs: List<*>,
    val selectedFolderId: String?,
    val onFolderSelected: (Any?) -> Any?,
    val actions: ChatActionState,
    val showArchived: Boolean,
    val rows: List<*>,
    val onOpenChat: (Any?, Any?, Any?, Any?) -> Any?,
    val onChatAction: (Any?, Any?) -> Any?,
    val searchResult: MutableState<Any?>,
    val onNewChat: () -> Unit,
    val visibleChats: List<*>,
    val detailMode: ChatListMode,
    val onOpenArchive: () -> Unit,
    val showFab: Boolean,
    val dragStart: MutableFloatState,
    val dragDelta: MutableFloatState,
    val listState: LazyListState,
    val hostExtra: MutableState<Any?>,
    val searching: Boolean,
    val model: ChatListSections,
    val searchHits: Map<*, *>,
    val pinnedDividerIndex: Int?,
    val searchQuery: String?,
    val folderSettings: CategoryPrefs?,
    val rowContent: ComposableLambda,
    val atTop: MutableState<Any?>,
    val scope: CoroutineScope,
    val autoScrollRuns: MutableLongState,
) : Function3<PaddingValues, Composer, Int, Unit> {

    private val body: @Composable (PaddingValues) -> Unit = { padding -> Body(padding) }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda; Kotlin's cast to Function3 counts it as a Function2 and fails.
        (body as ComposableLambda).invoke(padding, composer, changed)
    }

    @Composable
    private fun Body(padding: PaddingValues) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            if (!searching && folderTabs.isNotEmpty()) {
                FolderTabs()
            }
            val error = state.error
            if (detailMode == ChatListMode.FullScreen && error != null) {
                ChatEditPolicy.ErrorBlock(stringResource(R.string.couldnt_load_chats), error, { state.refresh() })
            } else if (rows.isEmpty()) {
                Empty()
            } else {
                // The list's top in the window and its height: a dragged row's place in the list
                // (ChatAppUtils.updateSelectedItems) and the edges that auto-scroll it (SmoothValueAnimator).
                val measured = Modifier.fillMaxWidth().weight(1f).onGloballyPositioned {
                    dragStart.floatValue = it.positionInRoot().y
                    dragDelta.floatValue = it.size.height.toFloat()
                }
                Box(measured) {
                    LazyColumn(Modifier.fillMaxSize(), state = listState) {
                        if (detailMode == ChatListMode.Inline && error != null) {
                            item(key = "chat-list-error") {
                                ChatEditPolicy.ErrorBlock(stringResource(R.string.couldnt_load_chats), error, { state.refresh() })
                            }
                        }
                        rows.forEachIndexed { index, row ->
                            val chat = row as ChatListItem
                            if (index == pinnedDividerIndex) {
                                item(key = "pinned-divider") { HorizontalDivider() }
                            }
                            item(key = ChatAppUtils.rowKey(chat, searching)) {
                                val hit = searchHits[ChatListUtils.normalizeKey(chat.groupIdHex)]
                                rowContent.invoke(this, chat, index, hit, currentComposer, 0)
                            }
                        }
                    }
                    // A list with chats offers New chat here (the empty list has its own button), as its floating button.
                    if (showFab && !selecting && !searching) {
                        ExtendedFloatingActionButton(onNewChat, Modifier.align(Alignment.BottomStart).padding(16.dp)) {
                            ComposeActionLambda(20.toByte()).invoke(this, currentComposer, 0)
                        }
                    }
                }
            }
        }
    }

    /** A chip for each folder tab; the selected one shows the whole list again. */
    @Composable
    private fun FolderTabs() {
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (entry in folderTabs) {
                val tab = entry as FolderTab
                FilterChip(
                    selected = tab.selected,
                    onClick = { onFolderSelected(if (tab.selected) null else tab.id) },
                    label = { Text(if (tab.unreadCount > 0) "${tab.name} ${tab.unreadCount}" else tab.name) },
                )
            }
        }
    }

    /** No rows: no search results, an empty archive, or no chats yet with the new chat action. */
    @Composable
    private fun Empty() {
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            if (searching) {
                Text(stringResource(R.string.chat_list_no_results_for, searchQuery.orEmpty().trim()))
            } else if (showArchived) {
                Text(stringResource(R.string.no_archived_chats))
            } else {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.no_chats_yet))
                    TextButton(onClick = onNewChat) { Text(stringResource(R.string.new_chat)) }
                }
            }
        }
    }
}
