package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/** The conversation transcript's own pieces (ConversationScreen). */
object ScrollHelpers {
    /**
     * What an empty group shows to its admin while the admin is its only member (ConversationScreen): that no
     * message is there yet and a button that runs [onAddMembers].
     */
    @JvmStatic
    @Composable
    fun EmptyGroupPrompt(onAddMembers: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.no_messages_yet),
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = stringResource(R.string.conversation_empty_group_prompt),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
            Button(onClick = onAddMembers) {
                Text(stringResource(R.string.conversation_add_members))
            }
        }
    }

    /**
     * Keeps the transcript at its newest message while it follows (ConversationScreen, once the list stands at its
     * end): whenever [scrollToEnd] holds true, or rows are added or the list is made shorter while it does, [listState]
     * goes to its last row, unless a scroll is under way.
     */
    @JvmStatic
    @Composable
    fun ScrollTracker(listState: LazyListState, scrollToEnd: State<*>) {
        LaunchedEffect(listState, scrollToEnd) {
            // a row added below the end, or the list made shorter (a reply's preview above the composer), is laid out
            // before the follow is read again, which then no longer holds: the follow before that change counts
            var before: Triple<Boolean, Int, Int>? = null
            snapshotFlow { Triple(scrollToEnd.value == true, listState.layoutInfo.totalItemsCount, listState.layoutInfo.viewportSize.height) }.collect { (follow, count, height) ->
                val added = before != null && before!!.first && (count > before!!.second || height < before!!.third)
                before = Triple(follow, count, height)
                // a scroll under way (a jump to an older message, whose older pages were just put in front) is left to end
                if ((follow || added) && count > 0 && !listState.isScrollInProgress) {
                    listState.scrollToItem(count - 1)
                }
            }
        }
    }
}
