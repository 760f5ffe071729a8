package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** A read-aloud section in a slot (SlotContent 2, MultiStepFunction 13). */
object SectionSlots {
    /** The section's text, at most three lines; a tap runs [action]. */
    @JvmStatic
    @Composable
    fun row(section: Section, action: () -> Unit) {
        Text(
            section.text,
            modifier = Modifier.fillMaxWidth().clickable(onClick = action).padding(horizontal = 16.dp, vertical = 12.dp),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
