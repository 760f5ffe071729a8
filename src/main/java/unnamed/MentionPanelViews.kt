package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A message's panel of the Nostr events it mentions (MentionPanelContent 0, through MentionPanels.content): for each
 * collected reference (NostrReferenceCollector's entries) the event as [fetcher] loads it, shown once found as
 * MentionPanelContent 1's row (its title, else its summary, with its time); a tap on the row opens the event's reader
 * (NostrEventReaderKt's NostrEventEmbed, with the names, the profile opening and the markdown parse handed on), whose
 * Back closes it, and a tap on the author's name under the row presents the author's profile ([presentProfile]). A
 * reference still loading or not found shows nothing. The panel belongs to the message of [timestampSeconds]: another
 * message's panel loads its references again.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MentionPanel(
    references: List<*>, fetcher: EventFetcher, contactName: Function1<*, *>, mentionName: Function1<*, *>,
    presentProfile: Function1<*, *>, parseMarkdown: Function2<*, *, *>, timestampSeconds: Long, modifier: Modifier,
) {
    Column(modifier) {
        for (entry in references) {
            entry as ReferenceEntry
            val reference = entry.reference as ChatMetadata
            key(reference.key) {
                val outcome by remember(fetcher, reference.key, timestampSeconds) { fetcher.request(reference) }.collectAsState()
                val found = outcome as? FetchOutcome.Found
                if (found != null) {
                    val event = found.event
                    var reading by remember { mutableStateOf(false) }
                    MentionPanelContent(event.title ?: event.fallbackText, event.timestamp, Modifier, { reading = true }, 0).invoke(currentComposer, 0)
                    Text(FormattingUtils.resolveDisplayName(event, contactName),
                        Modifier.clickable { (presentProfile as Function1<Any?, Any?>).invoke(event.pubkey) })
                    if (reading) {
                        NostrEventReaderKt.NostrEventEmbed(
                            event, entry.text, contactName, mentionName, presentProfile, parseMarkdown, { reading = false }, currentComposer, 0,
                        )
                    }
                }
            }
        }
    }
}

/**
 * MentionPanelContent 1's single text row (through FlowCollector3.render): [text] with its time ([timestampSeconds],
 * relative to now as a message's row shows it), the whole row tapped through [onClick].
 */
@Composable
fun MentionRow(text: String, timestampSeconds: Long, modifier: Modifier, onClick: Function0<*>) {
    Row(modifier.clickable { onClick.invoke() }, verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f))
        Text(ChatSupport.formatRelativeTimestamp(timestampSeconds, currentComposer), Modifier.padding(start = 8.dp))
    }
}
