/*
 * Voice bubble parts that Java calls as static methods of AudioPlaybackNames: a padded play button
 * label, a modifier that tells taps from long presses, and an AudioPlaybackContent that takes
 * Compose colours. That overload turns each colour into its packed bits and hands every argument,
 * in the same order, to the Long-colour AudioPlaybackContent, then invokes the composable it
 * returns in place.
 */
@file:JvmName("AudioPlaybackNames")

package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** PlaybackBarContent's body: the play button's label, as drawVoiceBubbleContent shows it. */
@Composable
fun PlaybackBarLabel(style: PlayState, color: Long) {
    // The Long is read back bit for bit as a packed colour, so it must come from Color.value, as
    // AudioPlaybackContent's conversion makes it.
    Text(text = stringResource(style.labelRes), color = Color(color.toULong()), modifier = Modifier.padding(8.dp))
}

/** IntUtils.withSlots: a tap runs onClick, a long press onLongClick. */
fun slotClickable(modifier: Modifier, enabled: Boolean, onLongClick: (() -> Unit)?, onClick: () -> Unit): Modifier =
    modifier.combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick)

/** drawVoiceBubble's surface content: AudioPlaybackContent, with the colours that drawVoiceBubbleContent takes. */
@Composable
fun AudioPlaybackContent(
    label: String, onAction: () -> Unit, onPlayPause: () -> Unit, accentColor: Color, state: PlayState, onAccentColor: Color,
    waveform: FloatArray, progress: Float, idleColor: Color, onSeek: ((Float) -> Unit)?, isPlaying: Boolean, isPaused: Boolean,
    positionMs: Int, durationMs: Int, loadedDurationMs: Int, speed: Float?, onCycleSpeed: () -> Unit,
) {
    // A changed mask of 0 gives the callee no stability hints, so it compares its arguments
    // itself.
    AudioPlaybackContent(
        label, onAction, onPlayPause, accentColor.value.toLong(), state, onAccentColor.value.toLong(), waveform, progress,
        idleColor.value.toLong(), onSeek, isPlaying, isPaused, positionMs, durationMs, loadedDurationMs, speed, onCycleSpeed,
    ).invoke(currentComposer, 0)
}
