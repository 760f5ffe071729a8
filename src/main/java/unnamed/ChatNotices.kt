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
 * The notice in the composer's place (MessageSide.NOTICE; ChatMessageComposables.ChatMessageItem), the state between
 * the invite bar and the disbanded notice: "This group is being disbanded." across the input bar's 64 of height, as
 * ReadOnlyBars.ReadOnlyBar draws its text.
 */
object ChatNotices {
    @JvmStatic
    @Composable
    fun Notice(modifier: Modifier?) {
        Surface(
            modifier = (modifier ?: Modifier).fillMaxWidth().navigationBarsPadding(),
            color = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        ) {
            Box(Modifier.fillMaxWidth().heightIn(min = 64.dp).padding(horizontal = 16.dp), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.conversation_disbanding_notice), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
