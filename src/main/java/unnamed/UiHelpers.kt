package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import dev.ipf.whitenoise.android.R

/** Top bar showing how many messages are selected, with a navigation button that calls [onClose]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectedCountLabel(i: Int, onClose: () -> Unit) {
    // i is passed twice: once to choose the plural form and once as the format argument, so i = 1
    // picks the singular text with 1 in it.
    val count = pluralStringResource(R.plurals.message_selected_count, i, i)
    TopAppBar(
        title = { Text(text = count) },
        navigationIcon = {
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        },
    )
}

/**
 * Awaits [getFrame2] until [p1] and [access] have returned the same value for
 * [stableCount] consecutive checks (at least one).
 */
suspend fun awaitStable(
    stableCount: Int,
    p1: CountProvider,
    access: CountProvider,
    getFrame2: suspend () -> Unit,
) {
    var counter = 0
    // One wait runs before the first comparison. With stableCount 3 and values matching from the
    // start, getFrame2 runs three times. A mismatch resets the run, and values that never match
    // keep the loop going.
    getFrame2()
    while (true) {
        if (p1() == access()) counter++ else counter = 0
        // A stableCount of zero or less is treated as 1.
        if (counter >= (if (stableCount < 1) 1 else stableCount)) return
        getFrame2()
    }
}

/**
 * Label for the auto-read override. The override shows only as on or off; a null override
 * falls back to the default setting given by [default].
 */
fun CacheTypes?.autoReadLabelRes(default: Boolean): Int = when (this) {
    CacheTypes.ON -> R.string.tts_auto_read_override_on
    CacheTypes.OFF -> R.string.tts_auto_read_override_off
    null -> if (default) R.string.tts_auto_read_use_default_on else R.string.tts_auto_read_use_default_off
}
