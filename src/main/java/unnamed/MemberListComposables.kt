/*
 * Shows a group's members in a lazily composed column, one list item each. Tapping a row copies
 * that member's hex key to the clipboard.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import dev.ipf.marmotkit.AppGroupMemberRecordFfi

/** A group's member list (ComposeLambda5 kind 10): a row per member; a tap copies the member's key to the clipboard. */
object MemberListComposables {
    @JvmStatic
    @Composable
    fun render(members: List<AppGroupMemberRecordFfi>, clipboard: ClipboardManager) {
        // Rows are composed only as they scroll into view. With no key given to items, rows are
        // tracked by their position in members.
        LazyColumn {
            // The headline falls back to memberIdHex when account is null, so such a member shows
            // its key on both lines.
            items(members) { member ->
                ListItem(
                    headlineContent = { Text(member.account ?: member.memberIdHex) },
                    supportingContent = { Text(member.memberIdHex) },
                    modifier = Modifier.clickable { clipboard.setText(AnnotatedString(member.memberIdHex)) },
                )
            }
        }
    }
}
