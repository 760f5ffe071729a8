package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.ipf.whitenoise.android.R
import java.util.Locale

// The names AudioBarLayout.render takes (AudioBarComposable is its restart), written from that call: nothing
// else in the sources names them or builds the bar.

/** What a media session plays, as the audio bar shows it: its title and whether it plays now. */
class MediaSessionState(@JvmField val title: String, @JvmField val playing: Boolean)

/** Where the session's playback is and how long it runs, in milliseconds. */
class AudioBarState(@JvmField val positionMs: Long, @JvmField val durationMs: Long)

/** Whether the session state now differs from the one the bar showed before (null: none yet). */
fun interface MediaSessionDiffer {
    fun differs(shown: MediaSessionState?, now: MediaSessionState): Boolean
}

/** The session state the bar showed last. */
class AudioStateHolder {
    @JvmField var shown: MediaSessionState? = null
}

/** The played fraction (0..1) that the bar's progress shows, kept for whoever draws behind it. */
class ScrimProgressHolder {
    @JvmField var progress: Float = 0f
}

/** "m:ss / m:ss" of the playback's position and length, digits in [locale]. */
fun audioBarTime(state: AudioBarState, locale: Locale): String {
    fun part(ms: Long) = (ms.coerceAtLeast(0L) / 1000L).let { String.format(locale, "%d:%02d", it / 60L, it % 60L) }
    return part(state.positionMs) + " / " + part(state.durationMs)
}

/**
 * The bar's content: play/pause (hands [sessionId] to [action], enabled as [stateHolder] is), the session's title,
 * its progress and time, and Close ([callback]). The selected session ([selectedId]) stands out in the primary
 * container colour. A session state that [differ] tells apart from the shown one becomes the shown one.
 */
@Composable
fun AudioBar(
    stateHolder: StateHolder, action: ay3, sessionId: Long, selectedId: Long?, layoutState: MediaSessionState,
    audioState: AudioBarState, differ: MediaSessionDiffer, locale: Locale, audioStateHolder: AudioStateHolder,
    scrimProgress: ScrimProgressHolder, callback: yx3,
) {
    val fraction = if (audioState.durationMs > 0L) {
        (audioState.positionMs.toFloat() / audioState.durationMs).coerceIn(0f, 1f)
    } else 0f
    SideEffect {
        scrimProgress.progress = fraction
        if (differ.differs(audioStateHolder.shown, layoutState)) audioStateHolder.shown = layoutState
    }
    val colors = MaterialTheme.colorScheme
    Surface(
        color = if (selectedId == sessionId) colors.primaryContainer else colors.surfaceContainer,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(Modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { action.c(sessionId) }, enabled = stateHolder.enabled) {
                Text(if (layoutState.playing) "Pause" else "Play")
            }
            Column(Modifier.weight(1f)) {
                Text(layoutState.title, maxLines = 1)
                LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth())
                Text(audioBarTime(audioState, locale), style = MaterialTheme.typography.labelSmall)
            }
            TextButton(onClick = { callback.b() }) { Text(stringResource(R.string.close)) }
        }
    }
}
