package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * Composable contents that share one class; kind selects the body. 0: the reactions sheet's body
 * (ReactionComposables.ReactionGroupList, in ChatFilterHost's popup, on the theme's surface, at most 360 by 480 dp):
 * its title, a chip per emoji with how many reacted with it, in the list's order (most used first), and the
 * reactors it shows (the rest of the height, scrolling), each a ReactionReactorItem. A chip
 * sets the sheet's emoji filter (the list then holds that emoji's reactors only) and a second tap clears it; the
 * chips show when the message has more than one emoji. A row is the account's own when its sender is the active
 * account's key, and its tap goes to the sheet's onReactorTap with its participant.
 */
class ReactionGroupListContent(
    private val reactors: List<*>,
    private val localPubkeyHex: String?,
    private val accounts: AccountManager,
    private val onReactorTap: Function1<Any?, Any?>,
    private val selectedEmoji: MutableState<Any?>,
    private val emojiCounts: List<*>,
    @Suppress("UNUSED_PARAMETER") reactions: List<*>,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind.toInt()) {
            0 -> { { ReactorsSheet() } }
            else -> throw IllegalStateException("ReactionGroupListContent kind $kind")
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun ReactorsSheet() {
        Surface(
            modifier = Modifier.widthIn(max = 360.dp).heightIn(max = 480.dp),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surface,
            shadowElevation = 6.dp,
        ) { ReactorsColumn() }
    }

    @Composable
    private fun ReactorsColumn() {
        Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
            Text(
                stringResource(R.string.view_reactors),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            if (emojiCounts.size > 1) {
                Row(
                    Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    for (entry in emojiCounts) {
                        val (emoji, count) = entry as Pair<*, *>
                        val selected = selectedEmoji.value == emoji
                        FilterChip(
                            selected = selected,
                            onClick = { selectedEmoji.value = if (selected) null else emoji },
                            label = { Text("$emoji $count") },
                        )
                    }
                }
            }
            LazyColumn(Modifier.fillMaxWidth().weight(1f, fill = false)) {
                items(reactors) { item ->
                    val participant = item as ReactionParticipant
                    val isLocal = localPubkeyHex != null && participant.sender.equals(localPubkeyHex, ignoreCase = true)
                    ReactionComposables.ReactionReactorItem(
                        participant, accounts, isLocal, { onReactorTap(participant) }, currentComposer, 0,
                    )
                }
            }
        }
    }
}
