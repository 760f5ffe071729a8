package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/**
 * A chat row's content (ContentLambda6 4, in CalendarUtils.showLayout's row): the chat's title over its preview;
 * the title is bold while [highlighted] is set. The screen's state, its index list and the row's animated value are
 * held as the row's caller hands them.
 */
@Suppress("UNCHECKED_CAST", "unused")
class ChatContentLambda(
    private val state: ChatScreenState,
    private val indices: IntList,
    private val progress: FloatView,
    private val highlighted: Boolean,
    private val chat: ChatItem,
) : Function3<RowScope, Composer, Int, Unit> {
    private val content: @Composable RowScope.() -> Unit = {
        Column(Modifier.weight(1f)) {
            Text(chat.title, fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(chat.preview, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
