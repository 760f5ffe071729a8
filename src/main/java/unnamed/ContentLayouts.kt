package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Locale

/** The switch row that ComposableLambda2 lays out (its six values and the row's state, in the same order). */
object ContentLayouts {
    /**
     * The row: [label]'s text for the switch's state, at most [maxWidth] dp wide (no bound when null) and written in
     * [locale]'s case rules for its first letter, [spacing] dp before the switch; the switch shows [enabled] and hands
     * a change to [onToggle].
     */
    @JvmStatic
    @Composable
    fun render(
        maxWidth: Float?,
        spacing: Float,
        locale: Locale,
        enabled: Boolean,
        onToggle: (Boolean) -> Unit,
        label: (Any?) -> Any?,
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                label(enabled).toString().replaceFirstChar { it.titlecase(locale) },
                Modifier.weight(1f, fill = false).widthIn(max = maxWidth?.dp ?: Dp.Unspecified),
            )
            Switch(checked = enabled, onCheckedChange = onToggle)
        }
    }
}
