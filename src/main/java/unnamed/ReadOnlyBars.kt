package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The bar in the composer's place of a group frozen as unrecoverable (MessageSide.FROZEN; MessageComposer.ReadOnlyBar):
 * "Read only" across the input bar's 64 of height, above the navigation bar, as the pending gap keeps it.
 */
object ReadOnlyBars {
    @JvmStatic
    @Composable
    fun ReadOnlyBar(modifier: Modifier?) {
        Surface(
            modifier = (modifier ?: Modifier).fillMaxWidth().navigationBarsPadding(),
            color = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        ) {
            Box(Modifier.fillMaxWidth().heightIn(min = 64.dp).padding(horizontal = 16.dp), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.read_only), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
