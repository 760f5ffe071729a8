package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * The nostr event views' fixed button contents (NostrEventReaderKt): [a] the event header's leading
 * button (EventActions' onClick, back out of the event), [b] the video thumbnail's play button
 * (VideoPlayerContainer's onThumbnailClicked), [c] the failed video's retry (VideoPlaybackError).
 */
object d2b {
    @JvmField
    val a: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }

    @JvmField
    val b: @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, stringResource(R.string.tts_bar_play)) }

    @JvmField
    val c: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.retry)) }
}
