@file:JvmName("AudioPlaybackNames")

package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** PlaybackBarContent's body: the play button's label, as drawVoiceBubbleContent shows it. */
@Composable
fun PlaybackBarLabel(style: PlayState, color: Long) {
    Text(text = stringResource(style.labelRes), color = Color(color.toULong()), modifier = Modifier.padding(8.dp))
}

/** IntUtils.withSlots: a tap runs onClick, a long press onLongClick. */
fun slotClickable(modifier: Modifier, enabled: Boolean, onLongClick: (() -> Unit)?, onClick: () -> Unit): Modifier =
    modifier.combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick)
