package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * A chat snapshot's section (ComposeContentLambda2 0): its [text] as the title, described by [titleSemantics]
 * (TitleSlotLambda 4), and its number [value] beneath; while shown, the section runs its [request] block.
 * [themeVariant] is the variant the caller draws in (the title's semantics name it).
 */
@Composable
fun ChatSnapshotSection(
    text: String,
    value: Long,
    request: ChatSnapshotRequest,
    themeVariant: ThemeVariant,
    titleSemantics: (SemanticsPropertyReceiver) -> Unit,
    modifier: Modifier,
) {
    LaunchedEffect(request) { request.invoke(this) }
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Text(text, Modifier.semantics(properties = titleSemantics), style = MaterialTheme.typography.titleMedium)
        Text(value.toString(), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
