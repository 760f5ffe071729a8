package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId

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
}
