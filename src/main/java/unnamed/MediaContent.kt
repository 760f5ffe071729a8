package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import dev.ipf.whitenoise.android.R

/** The shared media screen's helpers that TimelinePartitioner calls. */
object MediaContent {
    /** The zone that months are counted in. */
    @JvmField val systemZone: ZoneId = ZoneId.systemDefault()

    /**
     * The items in groups of one month each (the month of the time that [selector] gives, in
     * seconds), in the order the items come in.
     */
    @JvmStatic
    fun groupByMonth(selector: (Any?) -> Long, items: List<*>): List<Pair<YearMonth, List<Any?>>> =
        items.groupBy { YearMonth.from(Instant.ofEpochSecond(selector(it)).atZone(systemZone)) }.toList()

    /**
     * A link of the shared media screen's links (ScreenContentLambda2 18 is its restart): the link and who sent it;
     * a tap opens it (DispatchAction 17's job), a long press copies it (DispatchingCallback 6's).
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun showLinkItem(link: LinkItem, accounts: AccountManager, onOpen: () -> Unit, onCopy: () -> Unit) {
        ListItem(
            headlineContent = { Text(link.url, maxLines = 2, overflow = TextOverflow.Ellipsis) },
            supportingContent = { Text(accounts.displayName(link.sender), maxLines = 1) },
            modifier = Modifier.combinedClickable(onClick = onOpen, onLongClick = onCopy),
        )
    }

    /**
     * The shared media screen's files (ScreenContentLambda2 17 is its restart): a header per month, then each file's
     * name and sender; a tap opens the file as a media-library entry (StateDispatchLambda 0: MediaFileLoader, its
     * cached copy or the conversation's download, handed to the app that views its type), one open at a time.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun showFilesSection(state: TimelineState, listState: LazyListState, chat: ChatController, accounts: AccountManager) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val opening = remember { mutableStateOf(false) }
        val installer = rememberInstallState()
        val messages = listOf(R.string.media_no_app_to_open, R.string.media_apk_install_unsupported, R.string.media_couldnt_load,
            R.string.media_apk_permission_unavailable, R.string.media_apk_permission_denied, R.string.media_couldnt_open).map { stringResource(it) }
        LazyColumn(state = listState) {
            for ((month, files) in state.fileGroups as List<Pair<YearMonth, List<MediaFileItem>>>) {
                item(key = month.toString()) {
                    Text(month.format(MONTH), Modifier.padding(horizontal = 16.dp, vertical = 12.dp), style = MaterialTheme.typography.titleSmall)
                }
                items(files) { file ->
                    ListItem(
                        headlineContent = { Text(file.attachment.fileName, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                        supportingContent = { Text(accounts.displayName(file.sender), maxLines = 1) },
                        modifier = Modifier.clickable(!opening.value) {
                            StateDispatchLambda(scope, opening, accounts, messages[0], messages[1], messages[2], messages[3], messages[4],
                                messages[5], installer, AudioAttachment(null, file.attachment, file.messageIdHex, file.index, true),
                                context, chat, 0.toByte()).invoke()
                        },
                    )
                }
            }
        }
    }

    /**
     * The shared media screen's gallery (ComposeLambda4 11 is its restart): its images and videos (TimelineState's
     * items, newest first) under a header per month, each with its file name and sender; a tap hands the item to
     * [onOpen], which shows it. The conversation ([chat]) is the one the items were read from.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun mediaTimeline(state: TimelineState, listState: LazyListState, chat: ChatController, accounts: AccountManager, onOpen: (Any?) -> Unit) {
        LazyColumn(state = listState) {
            for ((month, items) in groupByMonth(GroupKeySelector(10), state.items)) {
                item(key = month.toString()) {
                    Text(month.format(MONTH), Modifier.padding(horizontal = 16.dp, vertical = 12.dp), style = MaterialTheme.typography.titleSmall)
                }
                items(items) { item ->
                    val media = item as GalleryItem
                    ListItem(
                        headlineContent = { Text(media.reference.fileName, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                        supportingContent = { Text(accounts.displayName(media.sender), maxLines = 1) },
                        modifier = Modifier.clickable { onOpen(media) },
                    )
                }
            }
        }
    }

    private val MONTH: DateTimeFormatter = DateTimeFormatter.ofPattern("LLLL yyyy")
}
