package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/** Labels of the read-aloud sentence chooser's buttons (ComposableLambdaAction 25). */
object PickerLabels {
    /** A sentence's button: its text, at most two lines. */
    @JvmStatic
    @Composable
    fun sentence(item: PickerItem) {
        Text(item.text, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}
