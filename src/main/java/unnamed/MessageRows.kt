package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.GroupSystemEventFfi

/** The conversation's rows that are not message bubbles (ComposeLambda3's restarts). */
object MessageRows {
    /**
     * A change of the group (ComposeLambda3 7): the text the core gives the event, centred and muted
     * across the row; a tap runs [onClick].
     */
    @JvmStatic
    @Composable
    fun SystemEventRow(
        @Suppress("UNUSED_PARAMETER") record: AppMessageRecordFfi,
        @Suppress("UNUSED_PARAMETER") repository: AccountRepository,
        event: GroupSystemEventFfi,
        onClick: () -> Unit,
    ) {
        Text(
            event.text,
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium,
        )
    }

    /**
     * The composer's field while dictation holds the draft (ComposeLambda3 6): the draft's text under [label], read
     * only; a tap runs [onClick]. The draft is saved through the dictation's own [store], not here.
     */
    @JvmStatic
    @Composable
    fun SpeechComposerField(
        snapshot: DraftSnapshot,
        @Suppress("UNUSED_PARAMETER") store: DraftStore,
        label: String,
        onClick: () -> Unit,
    ) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            Text(snapshot.textFieldValue?.text.orEmpty(), style = MaterialTheme.typography.bodyLarge)
        }
    }
}
