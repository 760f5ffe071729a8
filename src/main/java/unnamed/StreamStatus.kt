package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R

/**
 * The agent stream's state that AccountManager.streamState holds (ChatBubbleLambda 1 reads it): idle, or streaming into
 * the chat [groupIdHex] of the account [accountPubkeyHex].
 */
class StreamState(@JvmField val accountPubkeyHex: String?, @JvmField val groupIdHex: String?) {
    companion object {
        @JvmField val Idle = StreamState(null, null)
    }
}

/**
 * The chat's stream status (ChatBubbleLambda 1): "Streaming" while [state] streams into this chat ([groupIdHex]) of the
 * active account ([activePubkeyHex]); nothing otherwise.
 */
@Composable
fun StreamStatus(state: StreamState, activePubkeyHex: String?, groupIdHex: String?, modifier: Modifier?) {
    if (state.groupIdHex != null && state.groupIdHex == groupIdHex && state.accountPubkeyHex == activePubkeyHex) {
        Text(
            stringResource(R.string.message_status_streaming),
            (modifier ?: Modifier).padding(horizontal = 16.dp, vertical = 4.dp),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
