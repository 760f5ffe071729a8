package unnamed

import android.content.Context
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.VerticalAlignmentLine
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R
import kotlinx.coroutines.CoroutineScope

/**
 * The chat list's Scaffold content (ChatAppUtils.ChatListScreen): the folder tabs over the list (not while searching),
 * then the list's own content, ChatListContent 0, given the screen's values: the chats of the view ([visibleChats]) and
 * the rows left of them ([rows]), its spinner, its errors, its empty states (No chats yet with New chat, No archived
 * chats, no results, or No unread chats in the Unread folder), the rows through the screen's row content
 * (ContactPickerContent: the row, its position and its message search hit) with the pinned divider, the list's place
 * for the row drag ([dragStart] its top, [dragDelta] its height), and its floating New chat button while the list is
 * at its top ([atTop]), not while selecting, searching or putting the list's scroll back ([showFab] false, when touches
 * are held off the list too). The list's bottom padding is the host's extra state ([hostExtra], wj8.b).
 */
class ChatListScaffoldContent(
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
            // The list's own content (ChatListContent 0): its states, its rows through the screen's row content, and its
            // floating New chat button, which stands over the list's end (ColumnOverlay).
            val unreadFolder = folderTabs.any { (it as FolderTab).selected && it.kind == FolderKind.Unread }
            val content = ChatListContent(
                state, visibleChats, detailMode, showArchived, object : NoArgFunction { override fun invoke(): Any = onNewChat() }, rows, !showFab, dragStart, dragDelta,
                listState, hostExtra, selecting, ChatActions, searchHits, pinnedDividerIndex, !showFab || selecting || searching,
                remember { mutableStateOf(AllFilter.INSTANCE) }, searchQuery.orEmpty(), SearchState(searchQuery, rows, unreadFolder),
                RowHandler(rowContent), atTop, FabAction(R.string.new_chat, ChatIcons.newChatIcon(), onNewChat), FabState(),
            )
            Box(Modifier.fillMaxWidth().weight(1f)) {
                content.invoke(ColumnOverlay(this), currentComposer, 0)
            }
        }
    }

    /** A chip for each folder tab, named as FolderChatUi.filterLabel names the folder; the selected one shows the whole list again. */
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
                    label = {
                        val name = FolderChatUi.filterLabel(tab.kind, tab.name, currentComposer)
                        Text(if (tab.unreadCount > 0) "$name ${tab.unreadCount}" else name)
                    },
                )
            }
        }
    }
}

/**
 * ChatListContent's column as ChatListScaffoldContent lays it out: its parts over one another in the box under the folder tabs, the list
 * filling it; what it aligns to the end (its floating button) stands at the box's bottom end, over the list, and what it
 * centers at the box's top.
 */
private class ColumnOverlay(private val box: BoxScope) : ColumnScope {
    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier = with(box) { matchParentSize() }

    override fun Modifier.align(alignment: Alignment.Horizontal): Modifier =
        with(box) { align(if (alignment == Alignment.End) Alignment.BottomEnd else Alignment.TopCenter) }

    override fun Modifier.alignBy(alignmentLine: VerticalAlignmentLine): Modifier = with(box) { align(Alignment.TopStart) }

    override fun Modifier.alignBy(alignmentLineBlock: (Measured) -> Int): Modifier = with(box) { align(Alignment.TopStart) }
}
