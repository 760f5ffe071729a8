package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.util.Locale

/** The read-aloud settings' voice rows (ListItemContent kind 4). */
object VoiceRows {
    /**
     * One voice of the engine: its name over the list's language, a radio mark when it is the chosen voice; a tap
     * (on the row or the mark) chooses it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun voiceRow(voice: String, locale: Locale?, selected: Boolean, onChoose: Function0<*>, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = {
            ListItem(
                headlineContent = { Text(voice) },
                supportingContent = locale?.let { { Text(it.getDisplayName(it)) } },
                trailingContent = { RadioButton(selected = selected, onClick = { onChoose.invoke() }) },
                modifier = Modifier.clickable { onChoose.invoke() },
            )
        }
        (row as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
