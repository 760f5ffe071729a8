package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * MentionPanelContent 1's single text row: [text] with its time ([timestampSeconds], relative to now as a message's
 * row shows it), the whole row tapped through [onClick].
 */
object FlowCollector3 {
    @JvmStatic
    fun render(text: String, timestampSeconds: Long, modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int) {
        ROW.invoke(text, timestampSeconds, modifier ?: Modifier, onClick, composer, changed)
    }
}

private val row: @Composable (String, Long, Modifier, Function0<*>) -> Unit = { text, timestampSeconds, modifier, onClick ->
    Row(modifier.clickable { onClick.invoke() }, verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f))
        Text(ChatSupport.formatRelativeTimestamp(timestampSeconds, currentComposer), Modifier.padding(start = 8.dp))
    }
}

private val ROW = composableLambdaInstance(-1209178845, false, row)
