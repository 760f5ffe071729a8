package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.AppGroupMemberRecordFfi
import dev.ipf.whitenoise.android.R

/**
 * The group members' bottom sheet content (ChatComposables.renderFilteredMemberList, through MemberSheetContentSlot): the member
 * count, the search field that writes the sheet's query (renderFilteredMemberList filters by it), and the
 * members that match, each by the name the chat gives it; a tap hands the member to onToggleSelection when the
 * sheet is selectable.
 */
@Composable
fun MemberSheetContent(
    members: List<AppGroupMemberRecordFfi>,
    filteredMembers: List<AppGroupMemberRecordFfi>,
    searchQuery: MutableState<String>,
    selectable: Boolean,
    onToggleSelection: (AppGroupMemberRecordFfi) -> Unit,
    chatController: ChatController,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(stringResource(R.string.members_count, members.size), style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(
            value = searchQuery.value,
            onValueChange = { searchQuery.value = it },
            placeholder = { Text(stringResource(R.string.search_people_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        )
        LazyColumn {
            items(filteredMembers) { member ->
                val row = if (selectable) Modifier.clickable { onToggleSelection(member) } else Modifier
                Text(chatController.getMemberName(member), maxLines = 1, overflow = TextOverflow.Ellipsis,
                    modifier = row.fillMaxWidth().padding(vertical = 12.dp))
            }
        }
    }
}
