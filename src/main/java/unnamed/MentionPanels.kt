package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A message's panel of the Nostr events it mentions (MentionPanelContent 0): for each collected reference
 * (NostrReferenceCollector's entries) the event as [fetcher] loads it, shown as its embed card (NostrEventReaderKt's
 * NostrEventEmbed, with the names, the profile opening and the markdown parse handed on; a tap opens the author's
 * profile) once found; a reference still loading or not found shows nothing. The panel belongs to the message of
 * [timestampSeconds]: another message's panel loads its references again.
 */
object MentionPanels {
    @JvmStatic
    fun content(
        references: List<*>, fetcher: EventFetcher, contactName: Function1<*, *>, mentionName: Function1<*, *>,
        presentProfile: Function1<*, *>, parseMarkdown: Function2<*, *, *>, timestampSeconds: Long, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) {
        PANEL.invoke(
            references, fetcher, contactName, mentionName, presentProfile, parseMarkdown, timestampSeconds,
            modifier ?: Modifier, composer, changed,
        )
    }
}

@Suppress("UNCHECKED_CAST")
private val panel: @Composable (List<*>, EventFetcher, Function1<*, *>, Function1<*, *>, Function1<*, *>, Function2<*, *, *>, Long, Modifier) -> Unit =
    { references, fetcher, contactName, mentionName, presentProfile, parseMarkdown, timestampSeconds, modifier ->
        Column(modifier) {
            for (entry in references) {
                entry as ReferenceEntry
                val reference = entry.reference as ChatMetadata
                key(reference.key) {
                    val outcome by remember(fetcher, reference.key, timestampSeconds) { fetcher.request(reference) }.collectAsState()
                    val found = outcome as? FetchOutcome.Found
                    if (found != null) {
                        val open = remember(found, presentProfile) { { (presentProfile as Function1<Any?, Any?>).invoke(found.event.pubkey); Unit } }
                        NostrEventReaderKt.NostrEventEmbed(
                            found.event, entry.text, contactName, mentionName, presentProfile, parseMarkdown, open,
                            currentComposer, 0,
                        )
                    }
                }
            }
        }
    }

private val PANEL = composableLambdaInstance(-1660493371, false, panel)
