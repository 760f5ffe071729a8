package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * What a member row shows at its end (MemberTrailingContent): the "Admin" label for a group admin and a check mark
 * on the selected member's row; nothing for another member.
 */
@Composable
fun MemberRowTrailing(admin: Boolean, selected: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (admin) {
            Text(stringResource(R.string.admin), style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
        }
        if (admin && selected) Spacer(Modifier.width(8.dp))
        if (selected) Icon(Icons.Filled.Check, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
    }
}
