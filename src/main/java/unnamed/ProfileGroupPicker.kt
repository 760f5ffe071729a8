package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The chat list's title texts (FlowHandler.chatTitles, as kz1.O0 gives them to the Java screens), kept while the context stays. */
@Composable
fun rememberChatTitleFormatter(): FlowHandler {
    val context = LocalContext.current
    return remember(context) { FlowHandler.chatTitles(context::getString) }
}

/**
 * An offered group's title in the profile sheet's group pickers (AddToGroupsSheet, MakeAdminSheet): its chat
 * list row's title, as the chat list shows it (ChatListUtils.conversationTitle).
 */
fun chatTitle(group: GroupCandidate, viewModel: AccountViewModel, titleFormatter: FlowHandler): String =
    ChatListUtils.conversationTitle(group, viewModel, titleFormatter)

/**
 * One group of the profile sheet's group pickers: its title beside a check box that shows whether it is
 * selected; a tap anywhere on the row toggles it while the row is enabled. **Reading chosen**:
 * the look (no avatar; the app state is not read).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun GroupPickerRow(
    group: GroupCandidate,
    title: String,
    viewModel: AccountViewModel,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .testTag("profile-group-row-" + group.summary.groupIdHex),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Checkbox(checked = selected, onCheckedChange = { onClick() }, enabled = enabled)
        Text(
            text = title,
            style = MaterialTheme.typography.bodyLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
