package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Composable contents that share one class; kind selects the body. 7: the reaction picker's row
 * (ReactionComposables.ChatFilterTabs, in its dialog): the quick emojis (the state EmojiDefaults.fromList made from the
 * picker's emojis), each marked when the account has reacted with it (the message's ReactionItems that are its own).
 * A tap on an emoji reacts with it (onReact); a tap on a marked one takes the account's reaction back (onClear); either
 * closes the dialog (onDismiss). The custom-emoji state that ChatFilterTabs keeps beside the row is not read here: no
 * file shows what it holds.
 */
class FilterTabsContent(
    private val frequentEmojis: MutableState<Any?>,
    private val reactions: List<*>,
    private val onDismiss: Function0<*>,
    @Suppress("UNUSED_PARAMETER") customEmoji: MutableState<Any?>,
    private val onClear: Function0<*>,
    private val onReact: Function1<Any?, *>,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind.toInt()) {
            7 -> { { QuickReactions() } }
            else -> throw IllegalStateException("FilterTabsContent kind $kind")
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun QuickReactions() {
        val mine = reactions.filterIsInstance<ReactionItem>().filter { it.reactedByMe }.map { it.emoji }.toSet()
        Surface(shape = RoundedCornerShape(28.dp), color = MaterialTheme.colorScheme.surface, shadowElevation = 6.dp) {
            Row(
                Modifier.horizontalScroll(rememberScrollState()).padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (item in frequentEmojis.value as List<*>) {
                    val emoji = item as String
                    val own = emoji in mine
                    Box(
                        Modifier.size(48.dp)
                            .background(if (own) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent, CircleShape)
                            .clickable {
                                if (own) onClear.invoke() else onReact.invoke(emoji)
                                onDismiss.invoke()
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(emoji, fontSize = 24.sp)
                    }
                }
            }
        }
    }
}
