package unnamed

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The read-aloud auto-read default's switch (AppStateToggleContent's kind 0): material3's Switch, [checked] as given. */
object SwitchComponent {
    @Composable
    @JvmStatic
    fun render(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?) {
        Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier ?: Modifier)
    }
}
