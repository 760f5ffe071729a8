package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The card that DebugCards.card hands on (ChipRowLambda's renderCard): a card across the width in [modifier], its
 * provider's name inside, a tap runs [onClick].
 */
object DebugCardUi {
    @JvmStatic
    @Composable
    fun DebugCard(provider: Any?, onClick: () -> Unit, modifier: Modifier) {
        androidx.compose.material3.Card(onClick = onClick, modifier = modifier.fillMaxWidth()) {
            Text(provider?.toString() ?: "", Modifier.padding(16.dp))
        }
    }
}
