package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import dev.ipf.whitenoise.android.R

/**
 * The nostr event views' fixed button contents (NostrEventReaderKt): [a] the event header's leading
 * button (EventActions' onClick, back out of the event), [b] the video thumbnail's play button
 * (VideoPlayerContainer's onThumbnailClicked), [c] the failed video's retry (VideoPlaybackError); the function [a],
 * the media viewer's failed-image retry.
 */
object d2b {
    @JvmField
    val a: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }

    @JvmField
    val b: @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, stringResource(R.string.tts_bar_play)) }

    @JvmField
    val c: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.retry)) }

    private val retryButton: @Composable (Function0<Any?>, Modifier) -> Unit = { onRetry, modifier ->
        TextButton(onClick = { onRetry() }, modifier = modifier) {
            Text(stringResource(R.string.media_tap_to_retry), color = Color.White)
        }
    }

    private val retry: ComposableLambda = composableLambdaInstance(-1203511634, true, retryButton)

    /**
     * The media viewer's failed-load retry (ZoomableMediaImage, the changed and default bits first as compiled code
     * passes them): "Tap to retry" in white in [modifier]'s place, as the viewer's video page shows its own.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(changed: Int, defaults: Int, onRetry: Function0<Any?>, composer: Composer, modifier: Modifier) {
        retry.invoke(onRetry, modifier, composer, changed)
    }
}
